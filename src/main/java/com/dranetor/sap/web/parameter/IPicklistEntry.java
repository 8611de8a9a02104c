package com.dranetor.sap.web.parameter;

/**
 * Picklist item representation.
 */
public interface IPicklistEntry extends ITreeNode
{
    /**
     * Get user-friendly value representation.
     * @return format value
     */
    String getDescription();

    /**
     * Set user-friendly value representation.
     * @param description specified value
     */
    void setDescription(String description);

    /**
     * Get the selected value
     * @return the selected value
     */
    String getValue();
    /**
     * Set the selected value
     * @param value specified value
     */
    void setValue(String value);

    /**
     * Whether the type must be shown for display or report parameters.
     * @return whether the type is shown for display
     */
    boolean isForDisplay();

    /**
     * Set whether the type must be shown for display or report parameters.
     */
    void setForDisplay(boolean forDisplay);

}
