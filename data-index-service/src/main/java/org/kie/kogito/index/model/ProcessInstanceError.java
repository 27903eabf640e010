/*
 * Carries the failing node's definition id and the error message of a process instance; the
 * consumer copies them into the embedded ProcessInstanceErrorEntity, storing errorMessage as
 * message.
 */
package org.kie.kogito.index.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProcessInstanceError {

    private String nodeDefinitionId;
    private String errorMessage;

    public String getNodeDefinitionId() {
        return nodeDefinitionId;
    }

    public void setNodeDefinitionId(String nodeDefinitionId) {
        this.nodeDefinitionId = nodeDefinitionId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
