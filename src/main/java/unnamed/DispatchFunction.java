package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.libads.fallback.FallbackMaxInterstitial;
import com.obrinex.libads.fallback.FallbackPangInterstitial;
import com.obrinex.libads.utils.MultiAdConfig;

import java.util.HashSet;

/**
 * One function whose behavior is picked by caseId, which only the switch in invoke reads. Any
 * caseId not listed, including a negative one, falls to the default branch.
 */
public final class DispatchFunction implements ViewHolderFactory {
   public final int caseId;

   /**
    * The IapClient argument is not stored; this constructor always selects case 5.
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
            // Registers five bindings. Each key is built from the class and the scope together:
            // AdKey, MediaRepository and MediaViewModel in the root scope, ViewStateHolder in a
            // MyVideosActivity scope and ConfirmDialog in an EnhanceVideoActivity scope.
            ComponentRegistry registry = (ComponentRegistry) input;
            registry.getClass();
            HashSet scopes = registry.components;
            ProviderFactory adKeyFactory = new ProviderFactory(0);
            ClassKey adKeyClass = TypeRefs.kotlinClassOf(AdKey.class);
            ComponentScope rootScope = VideoFolderItemBinding.scope;
            // AdKey and MediaRepository use ProviderA with kind 1; the view model and both
            // activity-scoped bindings use ProviderB with kind 2.
            Registration adKeyRegistration = new Registration(rootScope, adKeyClass, adKeyFactory, 1);
            registry.register(CollectFlow.bindingKey(adKeyClass, rootScope), new ProviderA(adKeyRegistration), false);
            ProviderFactory repositoryFactory = new ProviderFactory(1);
            ClassKey repositoryClass = TypeRefs.kotlinClassOf(MediaRepository.class);
            Registration repositoryRegistration = new Registration(rootScope, repositoryClass, repositoryFactory, 1);
            registry.register(CollectFlow.bindingKey(repositoryClass, rootScope), new ProviderA(repositoryRegistration), false);
            ProviderFactory viewModelFactory = new ProviderFactory(2);
            ClassKey viewModelClass = TypeRefs.kotlinClassOf(MediaViewModel.class);
            Registration viewModelRegistration = new Registration(rootScope, viewModelClass, viewModelFactory, 2);
            registry.register(CollectFlow.bindingKey(viewModelClass, rootScope), new ProviderB(viewModelRegistration), false);
            ClassKey myVideosClass = TypeRefs.kotlinClassOf(MyVideosActivity.class);
            ActivityScope myVideosScope = new ActivityScope(myVideosClass);
            ProviderFactory stateHolderFactory = new ProviderFactory(3);
            ClassKey stateHolderClass = TypeRefs.kotlinClassOf(ViewStateHolder.class);
            Registration stateHolderRegistration = new Registration(myVideosScope, stateHolderClass, stateHolderFactory, 2);
            registry.register(CollectFlow.bindingKey(stateHolderClass, myVideosScope), new ProviderB(stateHolderRegistration), false);
            // An activity scope joins the registry's components set only after its binding is
            // registered.
            scopes.add(myVideosScope);
            ClassKey enhanceClass = TypeRefs.kotlinClassOf(EnhanceVideoActivity.class);
            ActivityScope enhanceScope = new ActivityScope(enhanceClass);
            ProviderFactory dialogFactory = new ProviderFactory(4);
            ClassKey dialogClass = TypeRefs.kotlinClassOf(ConfirmDialog.class);
            Registration dialogRegistration = new Registration(enhanceScope, dialogClass, dialogFactory, 2);
            registry.register(CollectFlow.bindingKey(dialogClass, enhanceScope), new ProviderB(dialogRegistration), false);
            scopes.add(enhanceScope);
            return unit;
         }
         // In cases 1, 5, 6 and 8 to 15, the cast fails with ClassCastException on the wrong type
         // and getClass throws NullPointerException on null. Otherwise they only return Unit.
         case 1:
            ((Boolean)input).getClass();
            return unit;
         case 2:
            // Case 2 never returns; it always throws the exception built from input.
            throw BundleFactory.buildException(input);
         case 3:
            return FallbackMaxInterstitial.returnUnit((Boolean)input);
         case 4:
            return FallbackPangInterstitial.returnUnit((Boolean)input);
         case 5:
            ((Boolean)input).getClass();
            return unit;
         case 6:
            ((View)input).getClass();
            return unit;
         case 7:
            return MultiAdConfig.applyStringProvider((String)input);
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
            int defaultCode = PaywallActivity.defaultCode;
            view.getClass();
            return unit;
         }
         // Cases 16 to 28 and default test the event type and return a boxed Boolean. Some tests
         // repeat: type 2 in cases 16, 20 and 25; type 10 in 17, 23 and 28; type 9 in 24 and
         // default.
         case 16: {
            EventHolder event = (EventHolder)input;
            int flag = PreviewActivity.flagNone;
            event.getClass();
            return event.type == 2;
         }
         case 17: {
            EventHolder event = (EventHolder)input;
            int flag = PreviewActivity.flagNone;
            event.getClass();
            return event.type == 10;
         }
         case 18: {
            EventHolder event = (EventHolder)input;
            int flag = PreviewActivity.flagNone;
            event.getClass();
            return event.type == 7;
         }
         case 19: {
            EventHolder event = (EventHolder)input;
            int flag = PreviewActivity.flagNone;
            event.getClass();
            return event.type == 3;
         }
         case 20: {
            EventHolder event = (EventHolder)input;
            int flag = PreviewActivity.flagNone;
            event.getClass();
            return event.type == 2;
         }
         case 21: {
            EventHolder event = (EventHolder)input;
            int flag = PreviewActivity.flagNone;
            event.getClass();
            return event.type == 4;
         }
         case 22: {
            EventHolder event = (EventHolder)input;
            int flag = PreviewActivity.flagNone;
            event.getClass();
            return event.type == 1;
         }
         case 23: {
            EventHolder event = (EventHolder)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 10;
         }
         case 24: {
            EventHolder event = (EventHolder)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 9;
         }
         case 25: {
            EventHolder event = (EventHolder)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 2;
         }
         case 26: {
            EventHolder event = (EventHolder)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 4;
         }
         case 27: {
            EventHolder event = (EventHolder)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 1;
         }
         case 28: {
            EventHolder event = (EventHolder)input;
            int state = PreviewV2Activity.STATE_NONE;
            event.getClass();
            return event.type == 10;
         }
         default: {
            EventHolder event = (EventHolder)input;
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
