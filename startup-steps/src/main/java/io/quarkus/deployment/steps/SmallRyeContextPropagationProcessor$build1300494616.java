/*
 * Sets up context propagation at startup with the ExecutorService that an earlier task stored
 * under proxykey49. configureRuntime receives that executor and the ShutdownContext, which is
 * stored under its class name. initializeManagedExecutor then wraps the same executor, and the
 * result is stored under proxykey64 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        Object[] bytecodeValues = new Object[2];
        deploy_0(context, bytecodeValues);
    }

    public void deploy_0(StartupContext context, Object[] bytecodeValues) {
        bytecodeValues[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) bytecodeValues[0]).configureRuntime((ExecutorService) context.getValue("proxykey49"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // This runs after configureRuntime, so the recorder has already received the executor and
        // shutdown context.
        context.putValue("proxykey64", ((SmallRyeContextPropagationRecorder) bytecodeValues[0])
                .initializeManagedExecutor((ExecutorService) context.getValue("proxykey49")));
    }
}
