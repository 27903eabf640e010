/*
 * Creates the application's executor and publishes it in the StartupContext under proxykey49,
 * where the Vert.x core task reads it back as an ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] objs) {
        // The thread pool configuration is read first because the ExecutorRecorder constructor
        // needs it. Slot 2 keeps the configuration and slot 0 keeps the recorder.
        objs[2] = Config.ThreadPoolConfig;
        objs[0] = new ExecutorRecorder((ThreadPoolConfig) objs[2]);
        // setupRunTime receives the shutdown context, the NORMAL launch mode, and the thread
        // factory and context handler stored earlier under proxykey41 and proxykey27. The tasks
        // that store those two keys must therefore run before this one.
        context.putValue("proxykey49",
                ((ExecutorRecorder) objs[0]).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        LaunchMode.valueOf("NORMAL"),
                        (ThreadFactory) context.getValue("proxykey41"), (ContextHandler) context.getValue("proxykey27")));
    }
}
