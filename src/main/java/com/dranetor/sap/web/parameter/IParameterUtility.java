package com.dranetor.sap.web.parameter;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IInfoObject;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;
import com.dranetor.sdk.plugin.desktop.report.IReport;

import java.util.Date;

/**
 *  SAP Parameter Utility API.
 */
public interface IParameterUtility
{
    /**
     *  Initialize the utility for working with parameters of the specified InfoObject.
     *
     * @param infoObject               reference to an initialized SDK InfoObject - either an IReport or
     *                                 an IDataSource
     * @param agentProperties          properties passed into the Stored Procedures Agent
     * @param sapConnectionPassword    optional SAP connection password
     * @param smartSsoTicket           optional SAP encoded SSO ticket
     * @param language                 optional SAP language code to use for fetching strings
     */
    void initialize(IInfoObject infoObject, String agentProperties, String sapConnectionPassword, String smartSsoTicket, String language)
        throws SDKException;              

    /**
     *  Initialize the utility for working with parameters in the specified report.
     *
     * @param report                   reference to an initialized SDK IReport
     * @param agentProperties          properties passed into the Stored Procedures Agent
     * @param sapConnectionPassword    optional SAP connection password
     * @param smartSsoTicket           optional SAP encoded SSO ticket
     * @param language                 optional SAP language code to use for fetching strings
     */
    void initialize(IReport report, String agentProperties, String sapConnectionPassword, String smartSsoTicket, String language)
        throws SDKException;

       

    /**
     * Set the SAP language code to use for parameter strings. The language code is interpreted using the SAP
     * language codes (SPRAS).
     *
     * @param sapLanguageCode SAP language code for strings
     */
    void setSAPLanguageCode(String sapLanguageCode);

    /**
     * @return SAP language code
     */
    String getSAPLanguageCode();

    
    /**
     * Returns true if the parameter at index is a BW variable.
     * @param index Report parameter index
     * @throws ParameterException on errors
     */
    boolean isBWParameter(int index)
        throws ParameterException;

    /**
     * Returns true if index is the keydate parameter.
     * @param index Report parameter index
     */
    boolean isKeydateParameter(int index);

    /**
     * Sets the key date.
     * 
     * @param keyDate the key date
     */
    void setKeyDate(Date keyDate);

    /**
     * @return InfoObject set as during initialize.
     */
    IInfoObject getInfoObject() throws ParameterException;

    /**
     * @return report set as during initialize.
     */
    IReport getReport() throws ParameterException;
        
    /**
     * Load the default value for the specified parameter to the report.
     * @param index Report parameter index
     * @return Default value as IReportParameterValue object
     * @throws ParameterException on errors
     */
    IReportParameterValue loadDefaultValueToReport(int index)
        throws ParameterException;

    /**
     * Load the personalized value for the specified parameter to the report.
     * @param index Report parameter index
     * @return Personalized value as IReportParameterValues object
     * @throws ParameterException on errors
     */
    IReportParameterValues loadPersonalizedValueToReport(int index)
        throws ParameterException;

    /**
     * Save the report parameter value as a personalized value.
     * @param index Report parameter index
     * @throws ParameterException on errors
     */
    void savePersonalizedValue(int index)
        throws ParameterException;

    /**
     * Deletes existing personalized values, if any.
     * @param index Report parameter index
     * @throws ParameterException on errors
     */
    void deletePersonalizedValue(int index)
        throws ParameterException;

    /**
     * Validates the hierarchical parameters against the hierarchy information from SAP.
     * @throws ParameterException on errors
     */
    void validateHierarchicalParameters()
        throws ParameterException;

    /**
     * Retrieves a generator for the values for specified parameter.
     * @param index Report parameter index
     * @param valuesForReport Whether retrieving values for report or for information
     * @return IPicklistGenerator for the parameter
     * @throws ParameterException on errors
     */
    IPicklistGenerator getPicklistGenerator(int index, boolean valuesForReport)
        throws ParameterException;

    /**
     * Checks if parameter at specified index is a hierarchy node.
     * @param i parameter index
     * @return True if parameter at index specified in BW as hierarchy node
     * @throws ParameterException on errors
     */
    boolean isHierarchyNodeParameter(int i)
        throws ParameterException;

    /**
     * Closes the RFC connection; call this when done working with the utility.
     */
    void closeRFCConnection();
    
    /**
     * Returns true if the specified parameter has personalized value.
     * @param index Report parameter index
     */
    boolean hasPersonalizedValue(int index);


}
