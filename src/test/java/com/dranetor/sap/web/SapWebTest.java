/*
 * Tests SapConnector, the datasource SSO object and the RRI receiver against the BW system and CMS
 * built by SapFixture. connect returns a live JCO.Client or null. The SSO object gets a logon
 * token or session, a report and a data source index before its getters are read. The RRI receiver
 * must be initialized before size or get, and a later initialize replaces its entries.
 */
package com.dranetor.sap.web;

import static org.junit.jupiter.api.Assertions.*;

import com.dranetor.sap.SapFixture;
import com.dranetor.sap.web.rri.IRRIEntry;
import com.dranetor.sap.web.rri.IRRIReceiver;
import com.dranetor.sap.web.rri.RRI;
import com.dranetor.sap.web.rri.RRIException;
import com.dranetor.sap.web.rri.impl.RRIEntryList;
import com.dranetor.sap.web.sso.IDatasourceSSO;
import com.dranetor.sap.web.sso.SSO;
import com.sap.mw.jco.JCO;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.cms.Cms;

class SapWebTest
{
   @Test
   void connectBySncTicketOrPassword()
   {
      SapFixture f = new SapFixture();
      // The BW user JSMITH has password "secret" and the BWPCLNT800 alias maps the CMS user to
      // JSMITH; a wrong or missing password without a ticket fails, a ticket issued by the BW
      // system connects even with a wrong password, and an unrecognized ticket string fails even
      // with the right one.
      JCO.Client byPassword = SapConnector.connect(f.session, SapFixture.REPORT, "secret", null, "DE");
      assertTrue(byPassword.isAlive());
      assertNull(SapConnector.connect(f.session, SapFixture.REPORT, "wrong", null));
      assertNull(SapConnector.connect(f.session, SapFixture.REPORT, null, null));
      assertNotNull(SapConnector.connect(f.session, SapFixture.REPORT, "wrong", f.bw.issueTicket("JSMITH")));
      assertNull(SapConnector.connect(f.session, SapFixture.REPORT, "secret", "forged ticket"));

      // Once SNC settings match the BW system's partner name, connect succeeds with no password;
      // after the BW system's SNC name changes it fails even with the right password, so SNC
      // replaces the password.
      f.withSnc();
      assertNotNull(SapConnector.connect(f.session, SapFixture.REPORT, null, "forged ticket"));
      f.bw.setSncName("p:CN=OTHER");
      assertNull(SapConnector.connect(f.session, SapFixture.REPORT, "secret", null));

      SapFixture bare = new SapFixture();
      // SNC settings without SNC_LIB or SNC_MYNAME are still enough to connect.
      bare.cms.add("CI_APPOBJECTS", 200, "__SAPSEC_PUBLIC_INFO__", 96).bag().bag("SNC").bag("BWPCLNT800")
         .set("SNC_MODE", "1").set("SNC_QOP", "9").set("SNC_PARTNERNAME", "p:CN=BWP");
      assertNotNull(SapConnector.connect(bare.session, SapFixture.REPORT, null, null));
   }

   @Test
   void connectTriesTheLogonsInTurnAndNeedsAnAlias()
   {
      SapFixture f = new SapFixture();
      // The first logon has no server settings, so connect must go on to the second, whose custom
      // database holds the full logon string.
      Cms.Entry report = f.cms.add("CI_INFOOBJECTS", 101, "Two logons", 5)
         .addLogon(new Cms.Logon("x", "CLIENT=800 LANG=EN", "", true, "", ""))
         .addLogon(new Cms.Logon("bwsrv", "", "", false, "bwsrv", "ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN R3NAME=BWP"));
      assertNotNull(SapConnector.connect(f.session, 101, "secret", null));

      // A user whose only alias is for BWQCLNT100 cannot connect to BWPCLNT800, nor can anyone to
      // an unknown report; splitTokens drops the empty pieces around semicolons.
      Cms.Entry stranger = f.cms.add("CI_SYSTEMOBJECTS", 11, "stranger", 0).addAlias("BWQ~100/OTHER", "secSAPR3", false);
      assertNull(SapConnector.connect(f.cms.addSession("T2", stranger), SapFixture.REPORT, "secret", null));
      assertNull(SapConnector.connect(f.session, 999, "secret", null));
      assertEquals(List.of("a", "b"), SapConnector.splitTokens("a;;b;"));
   }

   /**
    * Shared setup: the token finds the CMS session, index 0 picks the report's only logon, and
    * "pw" is the password returned unless a ticket or SNC is used.
    */
   static IDatasourceSSO sso()
   {
      IDatasourceSSO sso = SSO.getDatasourceSSO();
      sso.setCMSLogonToken(SapFixture.TOKEN);
      sso.setReportID(SapFixture.REPORT);
      sso.setDataSourceIndex(0);
      sso.setPassword("pw");
      return sso;
   }

   @Test
   void datasourceSsoNamesAndPlainLogon()
   {
      SapFixture f = new SapFixture();
      IDatasourceSSO sso = sso();
      assertEquals("bwsrv", sso.getServerName());
      assertEquals("ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN R3NAME=BWP", sso.getDatabaseName());
      assertEquals("bwsrv.ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN R3NAME=BWP@", sso.getDataSourceName());
      assertEquals("", sso.getSubReport());
      assertEquals(1, sso.getLogonCount());
      assertEquals("JSMITH", sso.getExternalID());
      assertFalse(sso.isSNCAvailable());
      assertEquals("JSMITH", sso.getUsername());
      assertEquals("pw", sso.getPassword());
   }

   @Test
   void datasourceSsoTicketScheduleAndSncModes()
   {
      SapFixture f = new SapFixture();
      // With a cached ticket on the user, the username becomes a ticket marker plus the SAP user
      // and the password becomes the CMS token; a scheduled run ignores the ticket and returns the
      // plain user and password.
      f.user.setSecondaryCredential("MYSAPSSO2CACHE", "cached ticket");
      IDatasourceSSO sso = sso();
      assertEquals("LOGON-ACTIVETKTJSMITH", sso.getUsername());
      assertEquals(SapFixture.TOKEN, sso.getPassword());
      sso.setScheduleTime(true);
      assertEquals("JSMITH", sso.getUsername());
      assertEquals("pw", sso.getPassword());

      f.withSnc();
      // Here the session is set directly instead of through the token; with SNC the username
      // carries the SNC marker and the password is again the token.
      IDatasourceSSO snc = SSO.getDatasourceSSO();
      snc.setEnterpriseSession(f.session);
      snc.setReportID(SapFixture.REPORT);
      snc.setDataSourceIndex(0);
      assertTrue(snc.isSNCAvailable());
      assertEquals("LOGON-ACTIVESNCJSMITH", snc.getUsername());
      assertEquals(SapFixture.TOKEN, snc.getPassword());
   }

   static SapFixture jumpFixture(String codepage, int bytesPerChar)
   {
      SapFixture f = new SapFixture(codepage, bytesPerChar).withSnc();
      // Handle H1 has one jump value for each of QUID1 and QUID2 and H2 has one for QUID1; the BT
      // range carries both a low and a high value.
      f.bw.addJumpValue("H1", "QUID1", "VAR1", "I", "EQ", "100", "")
         .addJumpValue("H1", "QUID2", "VAR2", "I", "BT", "2020", "2021")
         .addJumpValue("H2", "QUID1", "VAR9", "E", "EQ", "x", "");
      return f;
   }

   @Test
   void rriCollectsTheJumpValuesOfEachQuery() throws Exception
   {
      // The same checks run on a single-byte and a double-byte code page system, so text fields
      // must read the same in both.
      for (SapFixture f : new SapFixture[] {jumpFixture("1100", 1), jumpFixture("4103", 2)})
      {
         IRRIReceiver rri = RRI.getRRIReceiver();
         rri.initialize(SapFixture.REPORT, "H1", SapFixture.TOKEN, "BWP", "800");
         // Entries for H1 from both queries in BW_QUERY_LIST are gathered in query order.
         assertEquals(2, rri.size());
         IRRIEntry first = rri.get(0);
         assertEquals("VAR1", first.getName());
         assertEquals("I", first.getSign());
         assertEquals("EQ", first.getOpt());
         assertEquals("100", first.getLow());
         assertEquals("", first.getHigh());
         assertEquals("2021", rri.get(1).getHigh());
      }
   }

   @Test
   void rriExceptionsAndTheirMessages() throws Exception
   {
      SapFixture f = jumpFixture("1100", 1);
      IRRIReceiver rri = RRI.getRRIReceiver();
      // Before initialize, size and get throw NotInitializedException, and a failed initialize,
      // whether from an unknown handle or a bad token, leaves the receiver uninitialized.
      RRIException notYet = assertThrows(RRIException.NotInitializedException.class, rri::size);
      assertEquals("The object has not been initialized; call initialize first.", notYet.getMessage());
      RRIException unknown = assertThrows(RRIException.UnableToInitializeException.class,
         () -> rri.initialize(SapFixture.REPORT, "NOPE", SapFixture.TOKEN, "BWP", "800"));
      assertEquals("The parameter index is not valid, or the operation could not be completed.", unknown.getMessage());
      assertThrows(RRIException.NotInitializedException.class, () -> rri.get(0));
      assertThrows(RRIException.UnableToInitializeException.class,
         () -> RRI.getRRIReceiver().initialize(SapFixture.REPORT, "H1", "bad token", "BWP", "800"));

      // Handle H2 has a single entry, so indexes 1 and -1 are both out of range.
      rri.initialize(SapFixture.REPORT, "H2", SapFixture.TOKEN, "BWP", "800");
      assertEquals(1, rri.size());
      assertThrows(RRIException.InvalidParameterIndexException.class, () -> rri.get(1));
      assertThrows(RRIException.InvalidParameterIndexException.class, () -> rri.get(-1));

      RRIEntryList list = new RRIEntryList();
      assertTrue(list.connect(f.session, SapFixture.REPORT, "BWP", "800"));
      // The private client is disconnected through reflection so that loadEntries runs on a dead
      // connection and must return false.
      Field client = RRIEntryList.class.getDeclaredField("client");
      client.setAccessible(true);
      ((JCO.Client) client.get(list)).disconnect();
      assertFalse(list.loadEntries("QUID1", "H1"));
   }
}
