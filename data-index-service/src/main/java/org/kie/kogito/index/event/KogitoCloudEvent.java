/*
 * Binds a structured cloud event: its envelope attributes (spec version, id, source, type, time)
 * plus a data payload whose class each subclass fixes through the type parameter. A JSON mapper
 * fills it through the setters. Unknown envelope properties are ignored, so extra attributes sent
 * with an event do not fail binding.
 */
package org.kie.kogito.index.event;

import java.time.ZonedDateTime;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A structured cloud event as Kogito sends it: the envelope and its data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class KogitoCloudEvent<T> {

    private String specversion;
    private String id;
    private String source;
    private String type;
    private ZonedDateTime time;
    /**
     * Typed by the subclass: job events bind data to JobEntity, process events to ProcessInstance,
     * task events to UserTaskInstance.
     */
    private T data;

    public String getSpecversion() {
        return specversion;
    }

    public void setSpecversion(String specversion) {
        this.specversion = specversion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
