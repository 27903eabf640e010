/*
 * Configures client-side JSON body handling. A serialiser registry is created and stored under
 * "proxykey151", and three writers and three readers are then registered in it. Each one is backed
 * by a bean factory built from the bean container at "proxykey140". Each factory is first
 * published under its own key, "proxykey156" to "proxykey161", and then read back to configure its
 * writer or reader. Writers and readers cover the same three target types: java.lang.Object,
 * JsonArray and JsonObject. Writers are flagged non-builtin and readers builtin. Finally,
 * setupClientProxies is called with two empty maps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class JaxrsClientReactiveProcessor$setupClientProxies1043015507 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        Object[] locals = new Object[16];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[0] = new JaxrsClientReactiveRecorder();
        // The registry has to exist before any registerWriter or registerReader call below,
        // because each of those calls reads it back from "proxykey151".
        context.putValue("proxykey151", ((JaxrsClientReactiveRecorder)locals[0]).createSerializers());
        // The factory and register calls treat the same recorder object as a
        // ResteasyReactiveCommonRecorder, so it must also be an instance of that type, or the cast
        // throws ClassCastException.
        context.putValue("proxykey156", ((ResteasyReactiveCommonRecorder)locals[0]).factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (BeanContainer)context.getValue("proxykey140")));
        // All six writers and readers use media type "application/json" and priority 5000. They
        // differ only in factory, builtin flag, and the Java type they are registered for.
        locals[2] = new ResourceWriter();
        ((ResourceWriter)locals[2]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceWriter)locals[2]).setFactory((BeanFactory)context.getValue("proxykey156"));
        ((ResourceWriter)locals[2]).setBuiltin(false);
        ((ResourceWriter)locals[2]).setPriority(5000);
        locals[3] = (ResourceWriter)locals[2];
        ((ResteasyReactiveCommonRecorder)locals[0]).registerWriter((Serialisers)context.getValue("proxykey151"), "java.lang.Object", (ResourceWriter)locals[3]);
        context.putValue("proxykey157", ((ResteasyReactiveCommonRecorder)locals[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (BeanContainer)context.getValue("proxykey140")));
        locals[4] = new ResourceWriter();
        ((ResourceWriter)locals[4]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceWriter)locals[4]).setFactory((BeanFactory)context.getValue("proxykey157"));
        ((ResourceWriter)locals[4]).setBuiltin(false);
        ((ResourceWriter)locals[4]).setPriority(5000);
        locals[5] = (ResourceWriter)locals[4];
        ((ResteasyReactiveCommonRecorder)locals[0]).registerWriter((Serialisers)context.getValue("proxykey151"), "io.vertx.core.json.JsonArray", (ResourceWriter)locals[5]);
        context.putValue("proxykey158", ((ResteasyReactiveCommonRecorder)locals[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (BeanContainer)context.getValue("proxykey140")));
        locals[6] = new ResourceWriter();
        ((ResourceWriter)locals[6]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceWriter)locals[6]).setFactory((BeanFactory)context.getValue("proxykey158"));
        ((ResourceWriter)locals[6]).setBuiltin(false);
        ((ResourceWriter)locals[6]).setPriority(5000);
        locals[7] = (ResourceWriter)locals[6];
        ((ResteasyReactiveCommonRecorder)locals[0]).registerWriter((Serialisers)context.getValue("proxykey151"), "io.vertx.core.json.JsonObject", (ResourceWriter)locals[7]);
        context.putValue("proxykey159", ((ResteasyReactiveCommonRecorder)locals[0]).factory("org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader", (BeanContainer)context.getValue("proxykey140")));
        // The readers follow the writer pattern, with the same three target types, media type and
        // priority, but they call setBuiltin(true).
        locals[8] = new ResourceReader();
        ((ResourceReader)locals[8]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceReader)locals[8]).setFactory((BeanFactory)context.getValue("proxykey159"));
        ((ResourceReader)locals[8]).setBuiltin(true);
        ((ResourceReader)locals[8]).setPriority(5000);
        locals[9] = (ResourceReader)locals[8];
        ((ResteasyReactiveCommonRecorder)locals[0]).registerReader((Serialisers)context.getValue("proxykey151"), "java.lang.Object", (ResourceReader)locals[9]);
        context.putValue("proxykey160", ((ResteasyReactiveCommonRecorder)locals[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (BeanContainer)context.getValue("proxykey140")));
        locals[10] = new ResourceReader();
        ((ResourceReader)locals[10]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceReader)locals[10]).setFactory((BeanFactory)context.getValue("proxykey160"));
        ((ResourceReader)locals[10]).setBuiltin(true);
        ((ResourceReader)locals[10]).setPriority(5000);
        locals[11] = (ResourceReader)locals[10];
        ((ResteasyReactiveCommonRecorder)locals[0]).registerReader((Serialisers)context.getValue("proxykey151"), "io.vertx.core.json.JsonArray", (ResourceReader)locals[11]);
        context.putValue("proxykey161", ((ResteasyReactiveCommonRecorder)locals[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (BeanContainer)context.getValue("proxykey140")));
        locals[12] = new ResourceReader();
        ((ResourceReader)locals[12]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceReader)locals[12]).setFactory((BeanFactory)context.getValue("proxykey161"));
        ((ResourceReader)locals[12]).setBuiltin(true);
        ((ResourceReader)locals[12]).setPriority(5000);
        locals[13] = (ResourceReader)locals[12];
        ((ResteasyReactiveCommonRecorder)locals[0]).registerReader((Serialisers)context.getValue("proxykey151"), "io.vertx.core.json.JsonObject", (ResourceReader)locals[13]);
        // Slot 15 refers to the same empty map as slot 14. Nothing is ever added to it, so
        // setupClientProxies receives an empty proxy map.
        locals[14] = new HashMap();
        locals[15] = (HashMap)locals[14];
        ((JaxrsClientReactiveRecorder)locals[0]).setupClientProxies((Map)locals[15], Collections.emptyMap());
    }
}
