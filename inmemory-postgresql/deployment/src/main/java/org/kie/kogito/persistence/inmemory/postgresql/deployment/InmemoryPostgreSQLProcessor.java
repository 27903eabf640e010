/*
 * Records, for runtime init, the start of an embedded PostgreSQL and a config source built from
 * its port, then publishes that source and a service-start marker as build items.
 */
package org.kie.kogito.persistence.inmemory.postgresql.deployment;

import java.io.IOException;

import org.kie.kogito.persistence.inmemory.postgresql.runtime.InmemoryPostgreSQLRecorder;

import io.quarkus.deployment.annotations.BuildProducer;
import io.quarkus.deployment.annotations.BuildStep;
import io.quarkus.deployment.annotations.ExecutionTime;
import io.quarkus.deployment.annotations.Record;
import io.quarkus.deployment.builditem.RunTimeConfigurationSourceValueBuildItem;
import io.quarkus.deployment.builditem.ServiceStartBuildItem;

class InmemoryPostgreSQLProcessor {

    @BuildStep
    @Record(ExecutionTime.RUNTIME_INIT)
    ServiceStartBuildItem startService(InmemoryPostgreSQLRecorder recorder,
            BuildProducer<RunTimeConfigurationSourceValueBuildItem> configSources) throws IOException {
        // startPostgres returns a recorded value, so configSources reads the real port only when
        // both calls replay at runtime init, in this order.
        configSources.produce(new RunTimeConfigurationSourceValueBuildItem(recorder.configSources(recorder.startPostgres())));
        return new ServiceStartBuildItem("inmemory-postgresql");
    }
}
