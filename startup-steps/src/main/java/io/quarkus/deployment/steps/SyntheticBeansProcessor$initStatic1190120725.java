/*
 * Builds the static-init synthetic bean table. It wraps the RuntimeValue stored under proxykey22
 * as a supplier. It then collects that supplier with five other stored objects (the messaging
 * context, Hibernate session factory and session, JPA config support and data source support) into
 * a map keyed by bean identifier, and passes the map to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[4]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] objs) {
        objs[0] = new ArcRecorder();
        ArcRecorder recorder = (ArcRecorder) objs[0];
        // The supplier is stored under proxykey121 before the map is built, because the data
        // sources health support entry reads it back from that key.
        context.putValue("proxykey121", recorder.createSupplier((RuntimeValue) context.getValue("proxykey22")));
        objs[2] = new HashMap<String, Object>();
        HashMap<String, Object> map = (HashMap<String, Object>) objs[2];
        // As in the runtime table, values come straight from the StartupContext, so the tasks that
        // store these proxy keys must already have run.
        map.put(
                "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey119"));
        map.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                context.getValue("proxykey90"));
        map.put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey88"));
        map.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                context.getValue("proxykey91"));
        map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey71"));
        map.put(
                "io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey121"));
        objs[3] = map;
        // Only the six entries added above reach initStaticSupplierBeans; the raw Map cast is
        // covered by the rawtypes suppression.
        recorder.initStaticSupplierBeans((Map) objs[3]);
    }
}
