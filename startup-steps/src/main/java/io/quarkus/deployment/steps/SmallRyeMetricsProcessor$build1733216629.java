/*
 * Creates the metrics registries at startup with the BeanContainer that an earlier task stored
 * under proxykey140. Nothing is stored back into the context, so no later task reads a key from
 * this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build1733216629 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");

        Object[] bytecodeValues = new Object[2];
        deploy_0(context, bytecodeValues);
    }

    public void deploy_0(StartupContext context, Object[] bytecodeValues) {
        bytecodeValues[0] = new SmallRyeMetricsRecorder();
        ((SmallRyeMetricsRecorder) bytecodeValues[0]).createRegistries((BeanContainer) context.getValue("proxykey140"));
    }
}
