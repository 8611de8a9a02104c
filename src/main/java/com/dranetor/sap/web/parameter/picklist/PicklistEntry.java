package com.dranetor.sap.web.parameter.picklist;

import com.dranetor.sap.web.parameter.IPicklistEntry;
import com.dranetor.sap.web.parameter.ITreeNode;

/**
 * A leaf picklist entry: a value, its label and a display-only flag. The tree methods always
 * report no parent and no children, so a caller walking the tree stops at this node.
 */
public class PicklistEntry implements IPicklistEntry
{
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// PROTECTED PROPERTIES
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * The description for the picklist entry
     */
	protected String           description;

    /**
     * The [low] value for the picklist entry
     */
	protected String           value;

    /**
     * Flag indicating whether the picklist entry is to be for display only or
     * as a potential value for the parameter.
     */
	protected boolean          forDisplay;

    
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// PUBLIC METHODS SECTION
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	
	public PicklistEntry(String value, String description, boolean forDisplay)
	{
		// Arguments are stored exactly as given. A null value or description is accepted and comes
		// back unchanged from the getters.
		this.description = description;
		this.value = value;
		this.forDisplay = forDisplay;
	}

    /**
     * Returns the label for the picklist entry
     * 
     * @return Description for this picklist entry.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the label for this picklist entry
     * 
     * @param description The description to be shown with this picklist entry
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Gets the value for this picklist entry
     * 
     * @return The value for this picklist entry
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Sets the value for this picklist entry
     * 
     * @param value Value for this picklist entry
     */
    public void setValue(String value)
    {
        this.value = value;
    }
    
    /**
     * Returns a boolean indicating if this picklist entry is meant to be used for display only or as a picklist entry
     * 
     * @return True if the picklist entry is for display only, otherwise false.
     */
    public boolean isForDisplay()
    {
        // True means the entry is only shown and is never offered as a value for the parameter.
        return forDisplay;
    }

    /**
     * Determines if the picklist entry is to be used for display only or as a potential value for a parameter.
     * 
     * @param forDisplay The flag indicating if the picklist entry is for display only or as a potential value.
     */
    public void setForDisplay(boolean forDisplay)
    {
        // The flag can change after construction. Nothing in this class reads it except
        // isForDisplay.
        this.forDisplay = forDisplay;
    }

    /* (non-Javadoc)
     * @see com.dranetor.sap.web.parameter.IPicklistEntry#getChildren()
     */
    public ITreeNode[] getChildren()
    {
        // N/A, return null
        return null;
    }
    
    /**
     * Returns if this picklist entry has any children or not.
     * 
     * @return True for picklist entries that have children, otherwise false.
     */
    public boolean isChildrenAvailable()
    {
        // N/A, return false
        return false;
    }
    
    /**
     * Returns the number of children of this picklist entry.
     * 
     * @return The number of children of this picklist entry.
     */
    public int getChildrenCount()
    {
        // N/A, return zero
        return 0;
    }
    
    /**
     * Returns the child picklist entry at the specified index, or null if there isn't one at the specified index. 
     * 
     * @param index the index representing the position in the list of child picklist entries.
     * 
     * @return A ITreeNode representing the child at the specified index, or null if there isn't one at the specified
     *         index.
     */
    public ITreeNode getChildAt(int index)
    {
        // N/A, return null
        return null;
    }
    
    /**
     * Returns the parent picklist entry of this picklist entry, or null if it has no parent.  
     * 
     * @return A ITreeNode representing the parent picklist entry, or null if this picklist entry has no parent.
     */
    public ITreeNode getParent()
    {
        // N/A, return null
        return null;
    }
}
