/*
 * Creates the OIDC token cache from the OIDC configuration and the supplier stored under
 * "proxykey53", and publishes the result under "proxykey61". The task that stores "proxykey53" has
 * to run first, or the value read is not the expected supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[0] = new OidcRecorder();
        locals[2] = Config.OidcConfig;
        context.putValue("proxykey61", ((OidcRecorder)locals[0]).setupTokenCache((OidcConfig)locals[2], (Supplier)context.getValue("proxykey53")));
    }
}
