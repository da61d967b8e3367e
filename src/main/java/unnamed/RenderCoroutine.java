package unnamed;

import com.obrinex.cropvideo.service.RenderService;

/**
 * Runs one render command for name and path on a coroutine. Cases 0 and 1 behave the same.
 */
public final class RenderCoroutine extends CoroutineLambdaBase implements SuspendFunction {
   public final int caseId;
   public final String path;
   public final RenderService renderService;
   public final String name;

   public RenderCoroutine(final RenderService renderService, final String name, final String path, final Continuation2 continuation2, int caseId) {
      // Arity 2 matches the scope and continuation that invoke receives.
      super(2, continuation2);
      this.caseId = caseId;
      this.renderService = renderService;
      this.name = name;
      this.path = path;
   }

   @Override
   public final Continuation2 create(final Object o, final Continuation2 continuation2) {
      int caseId = this.caseId;
      String path;
      RenderService service;
      String name;
      switch (caseId) {
         case 0:
            service = this.renderService;
            name = this.name;
            path = this.path;
            return new RenderCoroutine(service, name, path, continuation2, 0);
         default:
            service = this.renderService;
            name = this.name;
            path = this.path;
            return new RenderCoroutine(service, name, path, continuation2, 1);
      }
   }

   @Override
   public final Object invoke(final Object scopeArg, final Object continuationArg) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation2 continuation = (Continuation2)continuationArg;
      // invoke runs invokeSuspend straight away on a fresh copy and returns Unit when it finishes.
      switch (caseId) {
         case 0:
            ((RenderCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((RenderCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      String path = this.path;
      String name = this.name;
      RenderService service = this.renderService;
      switch (caseId) {
         case 0: {
            // The command runs only if this check on the incoming result returns normally.
            FileUtils.throwOnFailure(result);
            int flag = RenderService.defaultFlag;
            service.runFfmpegCommand(name, path);
            return unit;
         }
         default: {
            FileUtils.throwOnFailure(result);
            int flag = RenderService.defaultFlag;
            service.runFfmpegCommand(name, path);
            return unit;
         }
      }
   }
}
