/*
 * Tests the parameter utility from ParameterUtilityFactory against a BW query with four variables
 * and a report with six parameters. The first four parameters match variables by name, KEYDATE is
 * handled as the key date parameter and PLAIN has only report default values. build creates a
 * fresh fixture, query, members, hierarchies and parameters, then initializes the utility with an
 * agent string carrying the logon token; setUp runs it for a single-byte system and one test
 * reruns it for a double-byte one. Loading a default or personalized value also writes it into the
 * parameter's current values, so later calls in a test see those values.
 */
package com.dranetor.sap.web.parameter;

import static org.junit.jupiter.api.Assertions.*;

import com.dranetor.sap.SapFixture;
import com.dranetor.sap.web.parameter.picklist.HierarchyPicklistGenerator;
import com.dranetor.sap.web.parameter.picklist.MemberNode;
import com.dranetor.sap.web.parameter.picklist.MemberPicklistGenerator;
import com.dranetor.sap.web.parameter.picklist.ValuePicklistGenerator;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterRangeValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterSingleValue;
import com.dranetor.sdk.plugin.desktop.common.IReportParameterValues;
import java.time.LocalDate;
import java.util.Date;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.cms.Cms;

class ParameterUtilityTest
{
   /**
    * Parameter indexes, in the same order as the names array in build.
    */
   static final int MATERIAL = 0, HIERARCHY = 1, NODE = 2, NUMBER = 3, KEYDATE = 4, PLAIN = 5;
   /**
    * The agent string carries the CMS logon token, which initialize needs; an agent string without
    * it makes initialize throw SDKException.
    */
   static final String AGENT = "DSN=x;LOGON_TOKEN=" + SapFixture.TOKEN + ";";

   SapFixture f;
   Cms.Parameter[] params;
   IParameterUtility utility;

   @BeforeEach
   void setUp() throws Exception
   {
      build("1100", 1);
   }

   void build(String codepage, int bytesPerChar) throws Exception
   {
      f = new SapFixture(codepage, bytesPerChar);
      f.report.bag().set("BW_QUERY_LIST", "QUID1");
      // VMAT defaults to M1, VHRY has no default value, and VNODE's defaults form the range CC1 to
      // CC3.
      f.bw.addQuery("QUID1", "ZQ1", "ZCUBE/ZQ1")
         .addVariable("VMAT", "U1", "1", "0MATERIAL", "0MATERIAL", "0MATERIAL", "M1", "Material 1", "", "")
         .addVariable("VHRY", "U2", "2", "0COSTCENTER", "0COSTCENTER", "", "", "", "", "")
         .addVariable("VNODE", "U3", "1", "0COSTCENTER", "0COSTCENTER", "", "CC1", "Center 1", "CC3", "Center 3")
         .addVariable("VNUM", "U4", "3", "0AMOUNT", "0AMOUNT", "0AMOUNT", "10", "", "", "");
      // Materials M1 to M3 have no parent; H2020 is ROOT with children CC1 and CC2 and CC3 under
      // CC1. H2020 is valid from 2020 to 2029 and H2030 from 2030 to 2039, so the key date decides
      // which one is listed.
      f.bw.addMember("0MATERIAL", "M1", "Material 1", null).addMember("0MATERIAL", "M2", "Material 2", null)
         .addMember("0MATERIAL", "M3", "Material 3", null)
         .addMember("H2020", "ROOT", "All centers", null).addMember("H2020", "CC1", "Center 1", "ROOT")
         .addMember("H2020", "CC2", "Center 2", "ROOT").addMember("H2020", "CC3", "Center 3", "CC1")
         .addMember("H2030", "ROOT2", "All centers 2030", null)
         .addHierarchy("0COSTCENTER", "H2020", "Centers 2020", LocalDate.of(2020, 1, 1), LocalDate.of(2029, 12, 31))
         .addHierarchy("0COSTCENTER", "H2030", "Centers 2030", LocalDate.of(2030, 1, 1), LocalDate.of(2039, 12, 31));
      params = new Cms.Parameter[6];
      String[] names = {"VMAT", "VHRY", "VNODE", "VNUM", "KEYDATE", "PLAIN"};
      for (int i = 0; i < names.length; i++)
      {
         params[i] = f.report.addParameter(names[i]);
      }
      ((Cms.Values) params[PLAIN].getDefaultValues()).single("A", "Value A").single("B", "Value B");
      utility = ParameterUtilityFactory.getParameterUtility();
      // "secret" is the BW user's password, so initialize connects and reads the query variables,
      // with "EN" as language.
      utility.initialize(f.report, AGENT, "secret", null, "EN");
   }

   /**
    * Casts the i-th entry to a single value and returns its value.
    */
   static String single(IReportParameterValues values, int i)
   {
      return ((IReportParameterSingleValue) values.get(i)).getValue();
   }

   @Test
   void initializeMatchesTheParametersToTheQueryVariables() throws Exception
   {
      assertSame(f.report, utility.getReport());
      assertSame(f.report, utility.getInfoObject());
      assertEquals("EN", utility.getSAPLanguageCode());
      // VMAT to VNUM match query variables and KEYDATE and PLAIN do not; only VNODE is a hierarchy
      // node parameter, and only KEYDATE counts as key date, though it is not a BW parameter;
      // index 6 gives false rather than an exception.
      boolean[] bw = {true, true, true, true, false, false};
      for (int i = 0; i < bw.length; i++)
      {
         assertEquals(bw[i], utility.isBWParameter(i), "parameter " + i);
         assertEquals(i == NODE, utility.isHierarchyNodeParameter(i), "parameter " + i);
         assertEquals(i == KEYDATE, utility.isKeydateParameter(i), "parameter " + i);
      }
      assertFalse(utility.isKeydateParameter(6));
   }

   @Test
   void defaultValuesSingleAndRange() throws Exception
   {
      // The loaded default is returned with the member description and is also written into the
      // current values.
      IReportParameterSingleValue material = (IReportParameterSingleValue) utility.loadDefaultValueToReport(MATERIAL);
      assertEquals("M1", material.getValue());
      assertEquals("Material 1", material.getDescription());
      assertEquals("M1", single(params[MATERIAL].getCurrentValues(), 0));

      // A stale value goes in first to show that loading the default replaces the current values:
      // afterwards only the CC1 to CC3 range is left.
      params[NODE].getCurrentValues().addSingleValue().setValue("old");
      IReportParameterRangeValue node = (IReportParameterRangeValue) utility.loadDefaultValueToReport(NODE);
      assertEquals("CC3", node.getToValue().getValue());
      assertEquals("Center 1", node.getFromValue().getDescription());
      assertEquals(1, params[NODE].getCurrentValues().size());

      // VHRY has no default and PLAIN has no variable, so both abort, with the cause index set to
      // the parameter's own index.
      ParameterException aborted = assertThrows(ParameterException.LoadDefaultValuesAbortedException.class,
         () -> utility.loadDefaultValueToReport(HIERARCHY));
      assertEquals("The variable has no default value to load.", aborted.getMessage());
      assertEquals(HIERARCHY, aborted.getCauseParameterIndex());
      assertThrows(ParameterException.LoadDefaultValuesAbortedException.class, () -> utility.loadDefaultValueToReport(PLAIN));
   }

   @Test
   void personalizedValuesAreSavedLoadedAndDeleted() throws Exception
   {
      assertFalse(utility.hasPersonalizedValue(MATERIAL));
      // Saving reads the current values, so they are set first; after clearing, loading puts M2
      // back into the current values.
      params[MATERIAL].getCurrentValues().addSingleValue().setValue("M2");
      utility.savePersonalizedValue(MATERIAL);
      assertTrue(utility.hasPersonalizedValue(MATERIAL));
      params[MATERIAL].getCurrentValues().clear();
      assertEquals("M2", single(utility.loadPersonalizedValueToReport(MATERIAL), 0));
      assertEquals("M2", single(params[MATERIAL].getCurrentValues(), 0));

      // A range saved from the default comes back with both ends.
      utility.loadDefaultValueToReport(NODE);
      utility.savePersonalizedValue(NODE);
      params[NODE].getCurrentValues().clear();
      IReportParameterRangeValue range = (IReportParameterRangeValue) utility.loadPersonalizedValueToReport(NODE).get(0);
      assertEquals("CC1", range.getFromValue().getValue());
      assertEquals("CC3", range.getToValue().getValue());

      // Deleting one parameter's saved value keeps the other's; a second delete fails with the
      // variable name and index, and PLAIN cannot be saved because it has no variable.
      utility.deletePersonalizedValue(MATERIAL);
      assertFalse(utility.hasPersonalizedValue(MATERIAL));
      assertTrue(utility.hasPersonalizedValue(NODE));
      ParameterException error = assertThrows(ParameterException.PersonalizationException.class,
         () -> utility.deletePersonalizedValue(MATERIAL));
      assertEquals("No personalized values for VMAT", error.getMessage());
      assertEquals(MATERIAL, error.getSourceParameterIndex());
      assertThrows(ParameterException.PersonalizationException.class, () -> utility.savePersonalizedValue(PLAIN));
      assertFalse(utility.hasPersonalizedValue(PLAIN));
   }

   @Test
   void keyDateChangesTheHierarchyList() throws Exception
   {
      // The Date is epoch days times 86,400,000 ms, midnight UTC; 2025-06-01 falls only inside
      // H2020's 2020 to 2029 validity.
      utility.setKeyDate(new Date(LocalDate.of(2025, 6, 1).toEpochDay() * 86400000L));
      IPicklistGenerator hierarchies = utility.getPicklistGenerator(HIERARCHY, true);
      assertTrue(hierarchies instanceof HierarchyPicklistGenerator);
      assertEquals(1, hierarchies.size());
      assertEquals("H2020", hierarchies.get(0).getValue());
      assertEquals("Centers 2020", hierarchies.get(0).getDescription());
      utility.setKeyDate(new Date(LocalDate.of(2031, 6, 1).toEpochDay() * 86400000L));
      // The generator keeps the list it fetched, so setForceFetch is needed after the key date
      // changes before H2030 appears.
      hierarchies.setForceFetch();
      assertEquals("H2030", hierarchies.get(0).getValue());
   }

   @Test
   void validateHierarchicalParameters() throws Exception
   {
      // With no hierarchy chosen, the error names the node parameter as source and the hierarchy
      // parameter as cause.
      ParameterException missing = assertThrows(ParameterException.HierarchyMissingException.class,
         () -> utility.validateHierarchicalParameters());
      assertEquals(NODE, missing.getSourceParameterIndex());
      assertEquals(HIERARCHY, missing.getCauseParameterIndex());
      assertEquals("Select a hierarchy for the hierarchy node parameter.", missing.getMessage());

      // CC3 lies in H2020, so validation passes.
      params[HIERARCHY].getCurrentValues().addSingleValue().setValue("H2020");
      params[NODE].getCurrentValues().addSingleValue().setValue("CC3");
      utility.validateHierarchicalParameters();

      // ROOT2 exists only in H2030, so adding it fails validation even though CC3 is still valid,
      // with the hierarchy parameter as cause.
      params[NODE].getCurrentValues().addSingleValue().setValue("ROOT2");
      ParameterException wrong = assertThrows(ParameterException.HierarchyNodeException.class,
         () -> utility.validateHierarchicalParameters());
      assertEquals(HIERARCHY, wrong.getCauseParameterIndex());
   }

   @Test
   void memberTreesOpenOnDemandAndFlatForDisplay() throws Exception
   {
      // Materials have no parent, so none offers children.
      IPicklistGenerator materials = utility.getPicklistGenerator(MATERIAL, true);
      assertTrue(materials instanceof MemberPicklistGenerator);
      assertEquals(3, materials.size());
      assertEquals("Material 2", materials.get(1).getDescription());
      assertFalse(materials.get(1).isChildrenAvailable());

      params[HIERARCHY].getCurrentValues().addSingleValue().setValue("H2020");
      // The node picklist takes its hierarchy from the hierarchy parameter's current value; in
      // tree mode only ROOT is listed, and its children load on request: CC1 and CC2, with CC3
      // under CC1 and null, not an empty array, under CC2.
      IPicklistGenerator nodes = utility.getPicklistGenerator(NODE, true);
      assertEquals("H2020", ((MemberPicklistGenerator) nodes).getHierarchyName());
      assertEquals(1, nodes.size());
      IPicklistEntry root = nodes.get(0);
      assertEquals("ROOT", root.getValue());
      assertEquals(2, root.getChildrenCount());
      ITreeNode[] children = root.getChildren();
      assertEquals("CC2", ((IPicklistEntry) children[1]).getValue());
      assertSame(root, children[0].getParent());
      assertEquals("CC3", ((IPicklistEntry) children[0].getChildAt(0)).getValue());
      assertNull(children[1].getChildren());

      // In flat mode all four nodes are listed and none reports children.
      IPicklistGenerator flat = utility.getPicklistGenerator(NODE, false);
      assertEquals(4, flat.size());
      assertEquals(0, flat.get(0).getChildrenCount());
   }

   @Test
   void valuesOfTheReportWithoutAVariableAConnectionOrAnAnswer() throws Exception
   {
      // PLAIN has no variable, so its picklist holds the report defaults marked for display; VNUM
      // also gets a ValuePicklistGenerator.
      IPicklistGenerator plain = utility.getPicklistGenerator(PLAIN, true);
      assertTrue(plain instanceof ValuePicklistGenerator);
      assertEquals(2, plain.size());
      assertEquals("Value B", plain.get(1).getDescription());
      assertTrue(plain.get(1).isForDisplay());
      assertEquals("ValuePicklistGenerator", utility.getPicklistGenerator(NUMBER, true).getClass().getSimpleName());

      ((Cms.Values) params[NODE].getDefaultValues()).single("CC9", "Fallback");
      params[HIERARCHY].getCurrentValues().addSingleValue().setValue("NOPE");
      IPicklistGenerator unanswered = utility.getPicklistGenerator(NODE, true);
      assertEquals(1, unanswered.size());
      assertEquals("CC9", unanswered.get(0).getValue());

      // After the RFC connection closes, the node picklist is value based too; generators built
      // with null arguments return the given defaults, and a MemberNode built that way has no
      // children.
      utility.closeRFCConnection();
      assertEquals("ValuePicklistGenerator", utility.getPicklistGenerator(NODE, true).getClass().getSimpleName());
      assertEquals(2, new MemberPicklistGenerator("m", null, null, params[PLAIN].getDefaultValues()).size());
      assertEquals(2, new HierarchyPicklistGenerator("h", null, null, params[PLAIN].getDefaultValues()).size());
      assertNull(new MemberNode("ROOT", "All centers", true, null, null, null, "H2020", 2).getChildren());

      // A wrong password leaves initialize without a connection, so no parameter counts as BW, yet
      // report defaults are still offered.
      IParameterUtility offline = ParameterUtilityFactory.getParameterUtility();
      offline.initialize(f.report, AGENT, "wrong password", null, null);
      assertFalse(offline.isBWParameter(MATERIAL));
      assertEquals(2, offline.getPicklistGenerator(PLAIN, false).size());
   }

   @Test
   void aDoubleByteSystemGivesTheSameAnswers() throws Exception
   {
      // Rebuilds everything on a double-byte code page system and repeats typical calls, expecting
      // the same answers.
      build("4103", 2);
      assertTrue(utility.isHierarchyNodeParameter(NODE));
      assertEquals("M1", ((IReportParameterSingleValue) utility.loadDefaultValueToReport(MATERIAL)).getValue());
      utility.savePersonalizedValue(MATERIAL);
      assertTrue(utility.hasPersonalizedValue(MATERIAL));
      utility.deletePersonalizedValue(MATERIAL);
      utility.setKeyDate(new Date(LocalDate.of(2031, 6, 1).toEpochDay() * 86400000L));
      assertEquals("H2030", utility.getPicklistGenerator(HIERARCHY, true).get(0).getValue());
      assertEquals(3, utility.getPicklistGenerator(MATERIAL, true).size());
   }

   @Test
   void notInitializedAndInvalidIndex() throws Exception
   {
      // A fresh utility accepts a language code before initialize, but BW and report calls throw
      // NotInitializedException, while isKeydateParameter and hasPersonalizedValue just return
      // false.
      IParameterUtility fresh = ParameterUtilityFactory.getParameterUtility();
      fresh.setSAPLanguageCode("DE");
      assertEquals("DE", fresh.getSAPLanguageCode());
      ParameterException notYet = assertThrows(ParameterException.NotInitializedException.class, () -> fresh.isBWParameter(0));
      assertEquals("The object has not been initialized; call initialize first.", notYet.getMessage());
      assertThrows(ParameterException.NotInitializedException.class, fresh::getReport);
      assertThrows(ParameterException.NotInitializedException.class, fresh::getInfoObject);
      assertThrows(ParameterException.NotInitializedException.class, fresh::validateHierarchicalParameters);
      assertFalse(fresh.isKeydateParameter(0));
      assertFalse(fresh.hasPersonalizedValue(0));

      // Indexes 6 and -1 lie outside the six parameters; the exception carries the source index.
      ParameterException invalid = assertThrows(ParameterException.InvalidParameterIndexException.class,
         () -> utility.getPicklistGenerator(6, true));
      assertEquals("The parameter index is not valid, or the operation could not be completed.", invalid.getMessage());
      assertEquals(6, invalid.getSourceParameterIndex());
      assertThrows(ParameterException.InvalidParameterIndexException.class, () -> utility.loadDefaultValueToReport(-1));
      // An agent string without LOGON_TOKEN makes initialize throw SDKException.
      assertThrows(com.dranetor.sdk.exception.SDKException.class, () -> fresh.initialize(f.report, "DSN=x", null, null, null));
   }
}
