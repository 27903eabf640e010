/*
 * Builds the runtime-phase synthetic bean table for ArC. It first wraps three RuntimeValues from
 * the StartupContext as suppliers and stores them under new keys. It then gathers those suppliers
 * and other stored objects into a map keyed by bean identifier and passes the map to
 * initRuntimeSupplierBeans. Every value comes from the shared StartupContext, so the tasks that
 * store those keys must run before this one, including the Vert.x core task that puts proxykey53,
 * proxykey54 and proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The four-slot array holds the recorder at index 0 and the map at indexes 2 and 3.
        deploy_0(context, new Object[4]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] objs) {
        objs[0] = new ArcRecorder();
        ArcRecorder recorder = (ArcRecorder) objs[0];
        // Each RuntimeValue is turned into a supplier and stored under a new key. The two router
        // entries and the GraphQL client entry below read these new keys back, so these puts must
        // come before the map is filled.
        context.putValue("proxykey123", recorder.createSupplier((RuntimeValue) context.getValue("proxykey78")));
        context.putValue("proxykey124", recorder.createSupplier((RuntimeValue) context.getValue("proxykey81")));
        context.putValue("proxykey125", recorder.createSupplier((RuntimeValue) context.getValue("proxykey96")));
        objs[2] = new HashMap<String, Object>();
        HashMap<String, Object> map = (HashMap<String, Object>) objs[2];
        // Each key joins a bean type name, with dots turned into underscores, to a suffix. Its
        // value is whatever object the context holds under the given proxy key.
        map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey55"));
        map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey53"));
        map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey124"));
        map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey64"));
        map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey123"));
        map.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey58"));
        map.put(
                "io_quarkus_smallrye_graphql_client_runtime_GraphQLClientSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey125"));
        // This entry takes the raw command-line arguments, which the StartupContext keeps under
        // its own named key rather than a proxy key.
        map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey54"));
        map.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey65"));
        map.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey61"));
        map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey73"));
        objs[3] = map;
        // The map is passed only after every entry is in place, because it is handed over whole;
        // the raw Map cast is what the suppression annotation covers.
        recorder.initRuntimeSupplierBeans((Map) objs[3]);
    }
}
