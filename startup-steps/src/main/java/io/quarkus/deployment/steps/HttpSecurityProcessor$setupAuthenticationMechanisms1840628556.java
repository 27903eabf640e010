/*
 * Sets up HTTP authentication and permission checks with one HttpSecurityRecorder built from the
 * HTTP build-time configuration. It publishes three results in the startup context: an
 * authentication handler under "proxykey28", a permission-check handler under "proxykey33", and
 * the result of initPermissions under "proxykey36". initPermissions receives a map of three named
 * policies, "authenticated", "deny" and "permit". Each map value is a SupplierImpl holding a new
 * policy instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] locals = new Object[18];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[17] = Config.HttpBuildTimeConfig;
        locals[0] = new HttpSecurityRecorder(new RuntimeValue(), (HttpBuildTimeConfig)locals[17]);
        context.putValue("proxykey28", ((HttpSecurityRecorder)locals[0]).authenticationMechanismHandler(true));
        context.putValue("proxykey33", ((HttpSecurityRecorder)locals[0]).permissionCheckHandler());
        // This reads the same Config.HttpBuildTimeConfig value as slot 17 again, this time into
        // slot 2 for the initPermissions call.
        locals[2] = Config.HttpBuildTimeConfig;
        locals[15] = new HashMap();
        locals[5] = new SupplierImpl();
        // Each policy is created, aliased, then stored in its SupplierImpl, so the map values are
        // suppliers rather than policies. Slot pairs 3/4, 7/8 and 11/12 each hold one object
        // twice.
        locals[3] = new AuthenticatedHttpSecurityPolicy();
        locals[4] = (AuthenticatedHttpSecurityPolicy)locals[3];
        ((SupplierImpl)locals[5]).setValue(locals[4]);
        locals[6] = (SupplierImpl)locals[5];
        locals[9] = new SupplierImpl();
        locals[7] = new DenySecurityPolicy();
        locals[8] = (DenySecurityPolicy)locals[7];
        ((SupplierImpl)locals[9]).setValue(locals[8]);
        locals[10] = (SupplierImpl)locals[9];
        locals[13] = new SupplierImpl();
        locals[11] = new PermitSecurityPolicy();
        locals[12] = (PermitSecurityPolicy)locals[11];
        ((SupplierImpl)locals[13]).setValue(locals[12]);
        locals[14] = (SupplierImpl)locals[13];
        ((Map)locals[15]).put("authenticated", locals[6]);
        ((Map)locals[15]).put("deny", locals[10]);
        ((Map)locals[15]).put("permit", locals[14]);
        locals[16] = (HashMap)locals[15];
        // All three entries are put before initPermissions runs, so it receives the complete map.
        // The map object itself is passed, not a copy.
        context.putValue("proxykey36", ((HttpSecurityRecorder)locals[0]).initPermissions((HttpBuildTimeConfig)locals[2], (Map)locals[16]));
    }
}
