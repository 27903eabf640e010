/*
 * Loads the runtime configuration by giving Config.INSTANCE the one ConfigSourceProvider that an
 * earlier task stored under proxykey18.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

public class RuntimeConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");

        // Arrays.asList returns a fixed-size list, and copying it into an ArrayList makes the list
        // resizable.
        Config.INSTANCE.readConfig(new ArrayList<ConfigSourceProvider>(Arrays
                .asList(((RuntimeValue<ConfigSourceProvider>) context.getValue("proxykey18")).getValue())));
    }
}
