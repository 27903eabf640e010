/*
 * Creates the HTTP handler for the reactive messaging HTTP connector through ReactiveHttpRecorder
 * and publishes it under "proxykey83", where tasks that need it can read it from the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.reactivemessaging.http.runtime.ReactiveHttpRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ReactiveHttpProcessor$registerHttpConnector635044150 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ReactiveHttpProcessor.registerHttpConnector");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[0] = new ReactiveHttpRecorder();
        context.putValue("proxykey83", ((ReactiveHttpRecorder)locals[0]).createHttpHandler());
    }
}
