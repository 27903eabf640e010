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
        Object object22 = context.getValue("proxykey22");
        ArcRecorder recorder = (ArcRecorder) objs[0];
        context.putValue("proxykey121", recorder.createSupplier((RuntimeValue) object22));
        objs[2] = new HashMap<String, Object>();
        HashMap<String, Object> map = (HashMap<String, Object>) objs[2];
        Object value0 = context
                .getValue("proxykey119");
        map.put(
                "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                value0);
        Object value1 = context
                .getValue("proxykey90");
        map.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                value1);
        Object value2 = context
                .getValue("proxykey88");
        map
                .put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", value2);
        Object value3 = context
                .getValue("proxykey91");
        map.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                value3);
        Object value4 = context
                .getValue("proxykey71");
        map
                .put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", value4);
        Object value5 = context
                .getValue("proxykey121");
        map.put(
                "io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                value5);
        objs[3] = map;
        recorder.initStaticSupplierBeans((Map) objs[3]);
    }
}
