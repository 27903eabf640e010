/*
 * Configures the Vert.x instance from VertxConfiguration and stores it under proxykey53. It then
 * stores the main and boss event loop suppliers under proxykey54 and proxykey55. It depends on the
 * executor the thread pool task put under proxykey49, and the runtime synthetic bean task later
 * reads all three keys written here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[5]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] objs) {
        objs[0] = new VertxCoreRecorder();
        objs[2] = Config.VertxConfiguration;
        // Slots 3 and 4 both reference the same empty list, which configureVertx receives as its
        // list argument.
        objs[3] = new ArrayList<>();
        objs[4] = (List) objs[3];
        VertxCoreRecorder recorder = (VertxCoreRecorder) objs[0];
        context.putValue("proxykey53", recorder.configureVertx((VertxConfiguration) objs[2],
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (List) objs[4], (ExecutorService) context.getValue("proxykey49")));
        // Both suppliers come from the same recorder and are stored only after configureVertx has
        // returned and its result is in the context.
        context.putValue("proxykey54", recorder.mainSupplier());
        context.putValue("proxykey55", recorder.bossSupplier());
    }
}
