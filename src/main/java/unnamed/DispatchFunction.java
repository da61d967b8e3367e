/*
 * One Function1 class whose behavior is chosen by caseId. Case 0 fills a Koin module with its
 * definitions, several cases are callbacks that only null-check their argument and return Unit,
 * case 2 throws, case 7 supplies strings, and cases 16 to 28 plus the default test a FeatureItem's
 * type. Each instance keeps its case for life. Calling getClass() on the cast argument is the null
 * check, so a null input throws NullPointerException in every case except 2, which passes the
 * input on unchecked.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DispatchFunction implements Function1<Object, Object> {
   /**
    * Fixed at construction; any value outside 0 to 28, negatives included, runs the default
    * branch.
    */
   public final int caseId;

   /**
    * The IapClient is not stored; this constructor only selects case 5, the Boolean callback that
    * ignores its value.
    */
   public DispatchFunction(final IapClient iapClient) {
      this.caseId = 5;
   }

   @Override
   public final Object invoke(Object input) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      switch (caseId) {
         case 0: {
            Module registry = (Module) input;
            registry.getClass();
            // The module's set of scope qualifiers; each activity scope is added to it after its
            // definition is saved.
            HashSet scopes = registry.getScopes();
            KoinDefinition adKeyFactory = new KoinDefinition(0);
            KClass adKeyClass = Reflection.getOrCreateKotlinClass(AdKey.class);
            // The first three definitions live in the root scope, so they resolve from any scope.
            Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
            // AdKey and MediaRepository are singletons; the view model and both activity-scoped
            // bindings are factories.
            BeanDefinition adKeyRegistration = new BeanDefinition(rootScope, adKeyClass, null, adKeyFactory, Kind.Singleton, CollectionsKt.emptyList());
            // Each mapping key is built from the class, no name qualifier and the scope, so
            // another definition for the same class and scope would get the same key.
            registry.saveMapping(BeanDefinitionKt.indexKey(adKeyClass, null, rootScope), new SingleInstanceFactory(adKeyRegistration));
            KoinDefinition repositoryFactory = new KoinDefinition(1);
            KClass repositoryClass = Reflection.getOrCreateKotlinClass(MediaRepository.class);
            BeanDefinition repositoryRegistration = new BeanDefinition(rootScope, repositoryClass, null, repositoryFactory, Kind.Singleton, CollectionsKt.emptyList());
            registry.saveMapping(BeanDefinitionKt.indexKey(repositoryClass, null, rootScope), new SingleInstanceFactory(repositoryRegistration));
            KoinDefinition viewModelFactory = new KoinDefinition(2);
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(MediaViewModel.class);
            BeanDefinition viewModelRegistration = new BeanDefinition(rootScope, viewModelClass, null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList());
            registry.saveMapping(BeanDefinitionKt.indexKey(viewModelClass, null, rootScope), new FactoryInstanceFactory(viewModelRegistration));
            KClass myVideosClass = Reflection.getOrCreateKotlinClass(MyVideosActivity.class);
            // A definition under this qualifier resolves only from a scope tied to
            // MyVideosActivity; the same pattern follows for EnhanceVideoActivity.
            TypeQualifier myVideosScope = new TypeQualifier(myVideosClass);
            KoinDefinition stateHolderFactory = new KoinDefinition(3);
            KClass stateHolderClass = Reflection.getOrCreateKotlinClass(ViewStateHolder.class);
            BeanDefinition stateHolderRegistration = new BeanDefinition(myVideosScope, stateHolderClass, null, stateHolderFactory, Kind.Factory, CollectionsKt.emptyList());
            registry.saveMapping(BeanDefinitionKt.indexKey(stateHolderClass, null, myVideosScope), new FactoryInstanceFactory(stateHolderRegistration));
            scopes.add(myVideosScope);
            KClass enhanceClass = Reflection.getOrCreateKotlinClass(EnhanceVideoActivity.class);
            TypeQualifier enhanceScope = new TypeQualifier(enhanceClass);
            KoinDefinition dialogFactory = new KoinDefinition(4);
            KClass dialogClass = Reflection.getOrCreateKotlinClass(ConfirmDialog.class);
            BeanDefinition dialogRegistration = new BeanDefinition(enhanceScope, dialogClass, null, dialogFactory, Kind.Factory, CollectionsKt.emptyList());
            registry.saveMapping(BeanDefinitionKt.indexKey(dialogClass, null, enhanceScope), new FactoryInstanceFactory(dialogRegistration));
            scopes.add(enhanceScope);
            return unit;
         }
         // Cases 1, 3, 4 and 5 all take a Boolean, reject null and ignore its value.
         case 1:
            ((Boolean)input).getClass();
            return unit;
         case 2:
            // Never returns normally: the exception built from the input is thrown to the caller
            // of invoke.
            throw BundleFactory.buildException(input);
         case 3:
            // the default callback of FallbackMaxInterstitial.showAd: it ignores the result
            ((Boolean)input).getClass();
            return unit;
         case 4:
            // the default callback of FallbackPangInterstitial.showAd: it ignores the result
            ((Boolean)input).getClass();
            return unit;
         case 5:
            ((Boolean)input).getClass();
            return unit;
         case 6:
            ((View)input).getClass();
            return unit;
         case 7:
            // the default MultiAdConfig.stringProvider: every key answers an empty string
            ((String)input).getClass();
            return "";
         case 8:
            ((View)input).getClass();
            return unit;
         case 9:
            ((View)input).getClass();
            return unit;
         case 10:
            ((View)input).getClass();
            return unit;
         case 11:
            ((View)input).getClass();
            return unit;
         case 12:
            ((View)input).getClass();
            return unit;
         case 13:
            ((View)input).getClass();
            return unit;
         case 14:
            ((View)input).getClass();
            return unit;
         case 15: {
            View view = (View)input;
            // The static value is read and discarded, and the result is Unit.
            int defaultCode = PaywallActivity.defaultCode;
            view.getClass();
            return unit;
         }
         case 16: {
            FeatureItem event = (FeatureItem)input;
            int flag = PreviewActivity.STABILITY;
            event.getClass();
            // Returns a Boolean that is true only for type 2. Cases 16 to 22 read
            // PreviewActivity.STABILITY and later cases read PreviewV2Activity.STATE_NONE, and
            // neither value affects the result.
            return event.type == 2;
         }
         case 17: {
            FeatureItem event = (FeatureItem)input;
            int flag = PreviewActivity.STABILITY;
            event.getClass();
            return event.type == 10;
         }
         case 18: {
            FeatureItem event = (FeatureItem)input;
            int flag = PreviewActivity.STABILITY;
            event.getClass();
            return event.type == 7;
         }
         case 19: {
            FeatureItem event = (FeatureItem)input;
            int flag = PreviewActivity.STABILITY;
            event.getClass();
            return event.type == 3;
         }
         case 20: {
            FeatureItem event = (FeatureItem)input;
            int flag = PreviewActivity.STABILITY;
            event.getClass();
            // Tests type 2, the same as case 16. Cases 17, 23 and 28 all test type 10, and case 24
            // and the default both test type 9, so each group of cases gives the same result.
            return event.type == 2;
         }
         case 21: {
            FeatureItem event = (FeatureItem)input;
            int flag = PreviewActivity.STABILITY;
            event.getClass();
            return event.type == 4;
         }
         case 22: {
            FeatureItem event = (FeatureItem)input;
            int flag = PreviewActivity.STABILITY;
            event.getClass();
            return event.type == 1;
         }
         case 23: {
            FeatureItem event = (FeatureItem)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 10;
         }
         case 24: {
            FeatureItem event = (FeatureItem)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 9;
         }
         case 25: {
            FeatureItem event = (FeatureItem)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 2;
         }
         case 26: {
            FeatureItem event = (FeatureItem)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 4;
         }
         case 27: {
            FeatureItem event = (FeatureItem)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 1;
         }
         case 28: {
            FeatureItem event = (FeatureItem)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 10;
         }
         default: {
            FeatureItem event = (FeatureItem)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 9;
         }
      }
   }

   public DispatchFunction(int caseId) {
      this.caseId = caseId;
   }
}
