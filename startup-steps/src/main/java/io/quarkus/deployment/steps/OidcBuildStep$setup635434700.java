/*
 * Runs the main OIDC setup and stores its result under "proxykey65". It uses the OIDC
 * configuration, the TLS configuration and the "proxykey53" supplier, which the token-cache task
 * also reads. Both configurations come from static Config fields, so only "proxykey53" depends on
 * another task having run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] locals = new Object[4];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[0] = new OidcRecorder();
        locals[2] = Config.OidcConfig;
        locals[3] = Config.TlsConfig;
        context.putValue("proxykey65", ((OidcRecorder)locals[0]).setup((OidcConfig)locals[2], (Supplier)context.getValue("proxykey53"), (TlsConfig)locals[3]));
    }
}
