/*
 * Builds a DataSourceSupport describing one default PostgreSQL data source and stores a supplier
 * for it, made by AgroalRecorder, in the startup context under "proxykey71" for later startup
 * steps. Objects are first created into slots of the additionalData array, then cast back, filled
 * in and moved to other slots, so each slot must be written before it is read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
		deploy_0(startupContext, new Object[8]);
	}

	public void deploy_0(StartupContext startupContext, Object[] additionalData) {
		additionalData[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
		additionalData[6] = new io.quarkus.agroal.runtime.DataSourceSupport();
		additionalData[4] = new java.util.HashMap();
		additionalData[2] = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
		// The default data source, backed by PostgreSQL
		io.quarkus.agroal.runtime.DataSourceSupport.Entry defaultEntry = (io.quarkus.agroal.runtime.DataSourceSupport.Entry) additionalData[2];
		defaultEntry.dataSourceName = "<default>";
		defaultEntry.resolvedDbKind = "postgresql";
		defaultEntry.resolvedDriverClass = "org.postgresql.Driver";
		defaultEntry.isDefault = true;
		additionalData[3] = defaultEntry;

		java.util.HashMap dataSourceEntries = (java.util.HashMap) additionalData[4];
		// The map key repeats the entry's dataSourceName, so lookups by name find this entry.
		dataSourceEntries.put("<default>", additionalData[3]);
		additionalData[5] = dataSourceEntries;

		io.quarkus.agroal.runtime.DataSourceSupport dataSourceSupport = (io.quarkus.agroal.runtime.DataSourceSupport) additionalData[6];
		dataSourceSupport.disableSslSupport = false;
		dataSourceSupport.mpMetricsPresent = true;
		// Entries are attached only after the map holds the default entry, so the support object
		// never sees an empty map.
		dataSourceSupport.entries = (java.util.HashMap) additionalData[5];
		additionalData[7] = dataSourceSupport;

		io.quarkus.agroal.runtime.AgroalRecorder agroalRecorder = (io.quarkus.agroal.runtime.AgroalRecorder) additionalData[0];
		// Later steps read the supplier back through this key, so they must run after this task.
		startupContext.putValue("proxykey71", agroalRecorder.dataSourceSupportSupplier((io.quarkus.agroal.runtime.DataSourceSupport) additionalData[7]));
	}
}
