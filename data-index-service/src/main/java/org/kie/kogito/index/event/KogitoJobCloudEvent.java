package org.kie.kogito.index.event;

import org.kie.kogito.index.postgresql.model.JobEntity;

/**
 * A job event: its data carries the fields of the stored job as they are named there.
 */
public class KogitoJobCloudEvent extends KogitoCloudEvent<JobEntity> {
}
