/*
 * Builds the table of security checks for the built-in security interceptors at startup. One
 * SecurityCheckRecorder makes two checks of each kind (roles allowed, permit all, authenticated
 * and deny all) and stores each one in the StartupContext. It then opens a builder and registers
 * each interceptor's constructor and intercept method with one of those checks. Finally it calls
 * create on the builder. Order matters: the checks and the builder must be stored before addMethod
 * reads them back by key, and create must come last.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

        // The highest slot written is 11, so the array needs length 12.
        Object[] bytecodeValues = new Object[12];
        deploy_0(context, bytecodeValues);
    }

    public void deploy_0(StartupContext context, Object[] bytecodeValues) {
        bytecodeValues[0] = new SecurityCheckRecorder();
        // Each rolesAllowed call gets its own one-element array, so the two checks never share an
        // array instance.
        bytecodeValues[2] = new String[] { "" };
        context.putValue("proxykey98", ((SecurityCheckRecorder) bytecodeValues[0]).rolesAllowed((String[]) bytecodeValues[2]));
        bytecodeValues[3] = new String[] { "" };
        context.putValue("proxykey99", ((SecurityCheckRecorder) bytecodeValues[0]).rolesAllowed((String[]) bytecodeValues[3]));
        // Each kind of check is made twice, once per member of its interceptor. The first check of
        // each pair (98, 100, 102, 104) goes to the constructor entry, and the second (99, 101,
        // 103, 105) goes to intercept.
        context.putValue("proxykey100", ((SecurityCheckRecorder) bytecodeValues[0]).permitAll());
        context.putValue("proxykey101", ((SecurityCheckRecorder) bytecodeValues[0]).permitAll());
        context.putValue("proxykey102", ((SecurityCheckRecorder) bytecodeValues[0]).authenticated());
        context.putValue("proxykey103", ((SecurityCheckRecorder) bytecodeValues[0]).authenticated());
        context.putValue("proxykey104", ((SecurityCheckRecorder) bytecodeValues[0]).denyAll());
        context.putValue("proxykey105", ((SecurityCheckRecorder) bytecodeValues[0]).denyAll());
        // The builder is kept in the context so that every addMethod call below fetches the same
        // instance by its key.
        context.putValue("proxykey107", ((SecurityCheckRecorder) bytecodeValues[0]).newBuilder());
        // A method is identified by class name, method name and parameter type names. "<init>" is
        // the JVM name for a constructor, and here the constructor takes no parameters, so the
        // array is empty.
        bytecodeValues[4] = new String[] {};
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[]) bytecodeValues[4],
                (SecurityCheck) context.getValue("proxykey98"));
        // intercept is matched by its single InvocationContext parameter.
        bytecodeValues[5] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[]) bytecodeValues[5],
                (SecurityCheck) context.getValue("proxykey99"));
        bytecodeValues[6] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[]) bytecodeValues[6],
                (SecurityCheck) context.getValue("proxykey105"));
        bytecodeValues[7] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[]) bytecodeValues[7],
                (SecurityCheck) context.getValue("proxykey103"));
        bytecodeValues[8] = new String[] {};
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[]) bytecodeValues[8],
                (SecurityCheck) context.getValue("proxykey102"));
        bytecodeValues[9] = new String[] {};
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[]) bytecodeValues[9],
                (SecurityCheck) context.getValue("proxykey104"));
        bytecodeValues[10] = new String[] {};
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[]) bytecodeValues[10],
                (SecurityCheck) context.getValue("proxykey100"));
        // This is the last registration. Right after it, create is called on the builder and its
        // return value is not stored.
        bytecodeValues[11] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) bytecodeValues[0]).addMethod((RuntimeValue) context.getValue("proxykey107"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[]) bytecodeValues[11],
                (SecurityCheck) context.getValue("proxykey101"));
        ((SecurityCheckRecorder) bytecodeValues[0]).create((RuntimeValue) context.getValue("proxykey107"));
    }
}
