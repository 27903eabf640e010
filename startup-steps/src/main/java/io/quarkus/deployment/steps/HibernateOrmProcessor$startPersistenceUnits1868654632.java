/*
 * Starts all persistence units by passing HibernateOrmRecorder the bean container read from the
 * startup context under "proxykey140". The task that stores that key must run before this one, and
 * the cast throws ClassCastException if the stored object is not a BeanContainer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[0] = new HibernateOrmRecorder();
        ((HibernateOrmRecorder)locals[0]).startAllPersistenceUnits((BeanContainer)context.getValue("proxykey140"));
    }
}
