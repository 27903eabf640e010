/*
 * Starts an in-memory PostgreSQL instance and then builds configuration sources from it. The first
 * result is stored under "proxykey14" and read back to produce the second, stored under
 * "proxykey18", so the two calls must stay in this order. Any Throwable, checked or unchecked, is
 * rethrown unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.kie.kogito.persistence.inmemory.postgresql.runtime.InmemoryPostgreSQLRecorder;

public class InmemoryPostgreSQLProcessor$startService1760669996 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("InmemoryPostgreSQLProcessor.startService");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        try
        {
            locals[0] = new InmemoryPostgreSQLRecorder();
            context.putValue("proxykey14", ((InmemoryPostgreSQLRecorder)locals[0]).startPostgres());
            context.putValue("proxykey18", ((InmemoryPostgreSQLRecorder)locals[0]).configSources((RuntimeValue)context.getValue("proxykey14")));
        }
        catch (Throwable undeclared)
        {
            // rethrow always throws, so this throw statement never completes. It only lets the
            // catch block end without falling through.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original Throwable propagates as-is,
        // without being wrapped.
        throw (T)thrown;
    }
}
