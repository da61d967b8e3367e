/*
 * A coroutine body that calls RenderService.runFfmpegCommand with the captured name and path.
 * create returns a fresh instance bound to a continuation, and invokeSuspend runs the body; invoke
 * does both in one step. Both caseId values follow identical paths. The body has no suspension
 * point, so each run finishes within a single invokeSuspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.obrinex.cropvideo.service.RenderService;

public final class RenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int caseId;
   public final String path;
   public final RenderService renderService;
   public final String name;

   public RenderCoroutine(final RenderService renderService, final String name, final String path, final Continuation continuation2, int caseId) {
      // Arity 2 matches Function2, which takes the scope and the continuation.
      super(2, continuation2);
      this.caseId = caseId;
      this.renderService = renderService;
      this.name = name;
      this.path = path;
   }

   @Override
   public final Continuation create(final Object o, final Continuation continuation2) {
      int caseId = this.caseId;
      String path;
      RenderService service;
      String name;
      switch (caseId) {
         case 0:
            service = this.renderService;
            name = this.name;
            path = this.path;
            // Each start gets a new instance that keeps the captured fields and caseId but is tied
            // to the given continuation.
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
      Continuation continuation = (Continuation)continuationArg;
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
            // Rethrows if the coroutine was resumed with a failure, before the command runs.
            ResultKt.throwOnFailure(result);
            service.runFfmpegCommand(name, path);
            return unit;
         }
         default: {
            ResultKt.throwOnFailure(result);
            service.runFfmpegCommand(name, path);
            return unit;
         }
      }
   }
}
