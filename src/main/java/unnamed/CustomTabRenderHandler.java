/*
 * Decides whether an ad response can be rendered by one of two strategies and, if so, starts that
 * rendering as an asynchronous result. Mode 0 opens the response's tab_url in a custom tab,
 * running its render task on the stored executor. Mode 1 builds a render component, submits a
 * custom render request through the task executor, tracks it through SYN and ACK stages and then
 * chains the component's renderer. handle relies on what canHandle checks, such as a non-null
 * custom render block.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

// kind 0 renders through a custom tab, kind 1 through a custom render delegate.
public final class CustomTabRenderHandler implements RenderHandler {
    public final int kind;
    public final Context context;
    /**
     * Contents per mode: monitor is the PingReporter or TaskTracker, source the component factory
     * or AppComponent, loader the task runner or TaskExecutor, executor the Executor or
     * CustomRenderDelegate; every cast in the methods must follow this mapping.
     */
    public final Object monitor;
    public final Object source;
    public final Object loader;
    public final Object executor;

    public CustomTabRenderHandler(Context context, Executor executor, RenderComponentFactory componentFactory, RenderTaskRunner taskRunner, PingReporter reporter) {
        this.kind = 0;
        this.context = context;
        this.source = componentFactory;
        this.executor = executor;
        this.loader = taskRunner;
        this.monitor = reporter;
    }

    public CustomTabRenderHandler(Context context, AppComponent appComponent, TaskTracker tracker, TaskExecutor taskExecutor, CustomRenderDelegate delegate) {
        this.kind = 1;
        this.context = context;
        this.source = appComponent;
        this.monitor = tracker;
        this.loader = taskExecutor;
        this.executor = delegate;
    }

    @Override
    public final boolean canHandle(AdRequestContext requestContext, AdConfiguration configuration) {
        boolean z;
        switch (kind) {
            case 0:
                Context context = this.context;
                // A custom tab needs an Activity context and custom tab support on the device;
                // without either the handler declines.
                if (!(context instanceof Activity) || !CustomTabSupport.isAvailable(context)) {
                    return false;
                }
                try {
                    // A missing key or any read error counts as an empty URL, so only a non-empty
                    // tab_url makes mode 0 accept.
                    z = TextUtils.isEmpty(configuration.renderParams.getString("tab_url"));
                } catch (Exception ex) {
                    z = true;
                }
                return !z;
            default:
                // Mode 1 accepts only when a delegate was supplied and the configuration has a
                // custom render block with a template id.
                return ((CustomRenderDelegate) this.executor) != null && configuration.customRender != null && configuration.customRender.templateId != null;
        }
    }

    @Override
    public final PendingResult handle(AdRequestContext requestContext, AdConfiguration configuration) {
        switch (this.kind) {
            case 0: {
                Flag flag = Flags.customTabRenderPing;
                // The ping is sent only when the flag is on and has no effect on rendering.
                if (((Boolean) ClientSingletons.instance.flags.get(flag)).booleanValue()) {
                    PingEvent event = ((PingReporter) this.monitor).newEvent();
                    event.put("action", "cstm_tbs_rndr");
                    event.report();
                }
                Uri parse;
                try {
                    // If the URL can't be read, parse stays null and the render task still runs
                    // with a null Uri.
                    String string = configuration.renderParams.getString("tab_url");
                    if (string != null) {
                        parse = Uri.parse(string);
                    } else {
                        parse = null;
                    }
                } catch (Exception e) {
                    parse = null;
                }
                return ResultChains.transform(CompletedResult.EMPTY, new CustomTabRenderTask(this, parse, requestContext, configuration, (ResponseInfo) requestContext.response.info, 0), (Executor) this.executor);
            }
            default: {
                Context context = this.context;
                // The component is built around a new empty View and the first ad size, so
                // configuration.adSizes must not be empty.
                View view = new View(context);
                NoOpAdListener listener = NoOpAdListener.INSTANCE;
                AdSizeInfo sizeInfo = (AdSizeInfo) configuration.adSizes.get(0);
                AdViewHolder viewHolder = new AdViewHolder(view, null, listener, sizeInfo);
                RequestModule requestModule = new RequestModule(requestContext, configuration, null);
                AppComponent appComponent = (AppComponent) this.source;
                CustomRenderComponent component = new CustomRenderComponent(appComponent.root, appComponent.self, requestModule, viewHolder);
                ClickListenerSet clickListeners = (ClickListenerSet) component.clickListeners.get();
                ImpressionListenerSet impressionListeners = (ImpressionListenerSet) component.impressionListeners.get();
                AdEventListenerSet adEventListeners = (AdEventListenerSet) component.adEventListeners.get();
                LoadListenerSet loadListeners = (LoadListenerSet) component.loadListeners.get();
                AppEventListenerSet appEventListeners = (AppEventListenerSet) component.appEventListeners.get();
                AdRequestParams listeners = new AdRequestParams(clickListeners, impressionListeners, adEventListeners, loadListeners, appEventListeners);
                CustomRenderInfo customRender = configuration.customRender;
                // The request bundles the component's five listener sets with the template name
                // and id that canHandle required.
                CustomRenderRequest request = new CustomRenderRequest(listeners, customRender.templateName, customRender.templateId);
                TaskTracker tracker = (TaskTracker) this.monitor;
                Objects.requireNonNull(tracker);
                BoundCall call = new BoundCall(this, 16, request);
                TaskExecutor taskExecutor = (TaskExecutor) this.loader;
                CallableTask task = new CallableTask(5, call);
                CompletedResult done = TaskTracker.done;
                List list = Collections.EMPTY_LIST;
                // The request runs as a task on the task executor; its result is the input of the
                // CUSTOM_RENDER_SYN stage, which is then advanced to CUSTOM_RENDER_ACK.
                PendingResult submitted = taskExecutor.submit(task);
                TaskStageName stage = TaskStageName.CUSTOM_RENDER_SYN;
                AdRequestParams synParams = new AdRequestParams(tracker, stage, null, done, list, submitted);
                AdRequestParams ackParams = ((TaskTracker) synParams.tracker).next(synParams.build(), TaskStageName.CUSTOM_RENDER_ACK);
                CompletedResult renderer = ResultChains.immediate(component.renderer());
                ResultFunction function = new ResultFunction(2, renderer);
                TaskExecutor direct = TaskExecutors.DIRECT;
                PendingResult previous = (PendingResult) ackParams.result;
                TaskTracker ackTracker = (TaskTracker) ackParams.tracker;
                Object ackStage = ackParams.stage;
                String label = (String) ackParams.label;
                PendingResult input = (PendingResult) ackParams.input;
                List dependencies = (List) ackParams.dependencies;
                // The ACK result is mapped to the component's renderer on the direct executor, and
                // the rebuilt params keep the ACK stage's tracker, stage, label, input and
                // dependencies.
                ChainedResult chained = ResultChains.transform(previous, function, direct);
                return new AdRequestParams(ackTracker, ackStage, label, input, dependencies, chained).build();
            }
        }
    }
}
