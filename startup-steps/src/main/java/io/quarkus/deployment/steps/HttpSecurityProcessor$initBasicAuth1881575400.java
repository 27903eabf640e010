/*
 * Runs at startup to build an HTTP security recorder from the runtime and build-time HTTP
 * configuration, then stores the recorder's basic-auth setup result in the startup context under a
 * fixed key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        // Scratch array passed to deploy_0, which keeps the config objects and the recorder in its
        // slots between steps.
        Object[] locals = new Object[5];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[3] = Config.HttpConfiguration;
        locals[4] = Config.HttpBuildTimeConfig;
        // The runtime configuration is wrapped in a RuntimeValue, while the build-time
        // configuration is passed directly.
        locals[0] = new HttpSecurityRecorder(new RuntimeValue((HttpConfiguration)locals[3]), (HttpBuildTimeConfig)locals[4]);
        locals[2] = Config.HttpBuildTimeConfig;
        // The setup result is not returned, so it can only be reached through the context under
        // this key.
        context.putValue("proxykey58", ((HttpSecurityRecorder)locals[0]).setupBasicAuth((HttpBuildTimeConfig)locals[2]));
    }
}
