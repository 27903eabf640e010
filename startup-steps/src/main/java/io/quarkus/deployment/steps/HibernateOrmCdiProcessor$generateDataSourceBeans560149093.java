/*
 * Startup task that builds a HibernateOrmRecorder and stores the two values it returns for the
 * "<default>" name in the startup context, under separate keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        // deploy_0 stores the recorder in slot 0 of this two-element array before casting it back.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new HibernateOrmRecorder();
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) results[0];
        context.putValue("proxykey90", recorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey91", recorder.sessionSupplier("<default>"));

    }

}
