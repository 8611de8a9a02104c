/*
 * Tests the SapCommon helpers and the small objects that read SAP aliases, report logons, data
 * source names and SNC settings through the CMS session of SapFixture. Several objects are tried
 * both through constructor arguments and through setters followed by run(), which recomputes their
 * results. The last test loads a second copy of SapTrace in a separate class loader to check the
 * trace switch.
 */
package com.dranetor.sap;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.cms.Cms;

class SapTest
{
   @Test
   void aliasParsing()
   {
      // An alias SYS~CLIENT/USER gives SYS + "CLNT" + CLIENT as logical system and the part after
      // the slash as user; without the tilde, the slash, or with null, the result is null.
      assertEquals("BWPCLNT800", SapCommon.getLogSysFromSAPAlias("BWP~800/JSMITH"));
      assertEquals("JSMITH", SapCommon.getUsernameFromSAPAlias("BWP~800/JSMITH"));
      assertNull(SapCommon.getLogSysFromSAPAlias("BWP800/JSMITH"));
      assertNull(SapCommon.getLogSysFromSAPAlias(null));
      assertNull(SapCommon.getUsernameFromSAPAlias("BWP~800"));
   }

   @Test
   void sessionInfoStoreAndFirstEnabledAliasOfTheLogicalSystem() throws Exception
   {
      SapFixture f = new SapFixture();
      assertSame(f.session, SapCommon.getCESessionFromLogonToken(SapFixture.TOKEN));
      assertNull(SapCommon.getCESessionFromLogonToken("unknown"));
      assertNull(SapCommon.getCESessionFromLogonToken(""));
      assertEquals(10, SapCommon.getCEUserInfoFromSession(f.session).getUserID());
      assertNull(SapCommon.getCEUserInfoFromSession(null));
      assertNull(SapCommon.getInfoStoreFromCESession(null));

      // Of the user's aliases, the one flagged true, BWP~800/OLDUSER, is skipped; a null logical
      // system takes BWQ~100/OTHER, and an unknown system or a null session gives null.
      assertEquals("JSMITH", new SapAliasInfo(f.session, "BWPCLNT800").getSAPUsername());
      assertEquals("OTHER", new SapAliasInfo(f.session, "BWQCLNT100").getSAPUsername());
      assertEquals("OTHER", new SapAliasInfo(f.session, null).getSAPUsername());
      assertNull(new SapAliasInfo(f.session, "XYZCLNT001").getSAPUsername());
      assertNull(new SapAliasInfo(null, "BWPCLNT800").getSAPUsername());

      // After setLogicalSystem, run() recomputes the username for the new system.
      SapAliasInfo alias = new SapAliasInfo(f.session, "XYZCLNT001");
      alias.setLogicalSystem("BWPCLNT800");
      alias.run();
      assertEquals("JSMITH", alias.getSAPUsername());
   }

   @Test
   void reportLogonsTheirCountAndDataSourceNames()
   {
      SapFixture f = new SapFixture();
      // A second logon makes the count 2; an unknown report counts 0, and index 2 is past the last
      // logon, so getReportLogon returns null.
      f.report.addLogon(new Cms.Logon("orig", "odb", "Sub 1", false, "custom", "cdb"));
      assertEquals(2, new SapLogonInfoCounter(f.session, SapFixture.REPORT).getLogonInfoCount());
      assertEquals(0, new SapLogonInfoCounter(f.session, 999).getLogonInfoCount());
      assertEquals(2, SapCommon.getLogonCountFromReportID(SapCommon.getInfoStoreFromCESession(f.session), SapFixture.REPORT));
      assertNull(SapCommon.getReportLogon(SapCommon.getInfoStoreFromCESession(f.session), SapFixture.REPORT, 2));

      SapDataSourceName original = new SapDataSourceName(f.session, SapFixture.REPORT, 0);
      // The name is server "." database "@" subreport; the second logon must use its custom names
      // "custom" and "cdb" instead of "orig" and "odb".
      assertEquals("bwsrv.ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN R3NAME=BWP@", original.getDataSourceName());
      SapDataSourceName custom = new SapDataSourceName(f.session, SapFixture.REPORT, 1);
      assertEquals("custom.cdb@Sub 1", custom.getDataSourceName());
      assertEquals("Sub 1", custom.getSubreport());
      // Changing the logon index clears the name until run() reloads it from logon 0.
      custom.setDBServer(0);
      assertNull(custom.getDataSourceName());
      custom.run();
      assertEquals("bwsrv", custom.getServerName());
      assertNull(new SapDataSourceName(f.session, 999, 0).getDataSourceName());
   }

   @Test
   void sncInfoOfTheReportLogon()
   {
      SapFixture f = new SapFixture();
      // Before withSnc, the logical system still comes from the logon string, but with no SNC
      // entry the properties are null and the built string is empty.
      SapSncInfo none = new SapSncInfo(f.session, SapFixture.REPORT, 0);
      assertEquals("BWPCLNT800", none.getLogicalSystem());
      assertFalse(none.isSncInfoAvailable());
      assertNull(none.getCompleteSncProperties("JSMITH"));
      assertEquals("", none.buildCompleteSncSncProperties("JSMITH"));
      assertEquals(1, none.getNumberOfLogons());

      f.withSnc();
      SapSncInfo snc = new SapSncInfo(f.session, SapFixture.REPORT, 0);
      assertTrue(snc.isSncInfoAvailable());
      // An empty user gives no properties; otherwise the user becomes EXTIDDATA with EXTIDTYPE UN,
      // and the built string quotes SNC_LIB and SNC_PARTNERNAME while the empty SNC_MYNAME is left
      // out.
      assertNull(snc.getCompleteSncProperties(""));
      Properties complete = snc.getCompleteSncProperties("JSMITH");
      assertEquals("1", complete.getProperty(SapLogonProperties.SAP_SNC_MODE));
      assertEquals("p:CN=BWP", complete.getProperty(SapLogonProperties.SAP_SNC_PARTNERNAME));
      assertEquals("UN", complete.getProperty(SapLogonProperties.SAP_EXTIDTYPE));
      assertEquals("SNC_MODE=1 SNC_QOP=9 SNC_LIB=\"/usr/lib/libsnc.so\" SNC_PARTNERNAME=\"p:CN=BWP\" EXTIDDATA=JSMITH EXTIDTYPE=UN",
         snc.buildCompleteSncSncProperties("JSMITH"));

      // A default-built object reports -1 logons until it has a session and a report; logon index
      // 5 does not exist, so run() leaves SNC unavailable.
      SapSncInfo later = new SapSncInfo();
      later.setSession(f.session);
      later.setReportID(SapFixture.REPORT);
      assertEquals(1, later.getNumberOfLogons());
      later.setDBServer(0);
      later.run();
      assertTrue(later.isSncInfoAvailable());
      later.setDBServer(5);
      later.run();
      assertFalse(later.isSncInfoAvailable());
      assertEquals(-1, new SapSncInfo().getNumberOfLogons());
   }

   @Test
   void traceIsOnWhenTraceTxtIsOnTheClassPath(@TempDir Path dir) throws Exception
   {
      // No trace.txt sits beside SapTrace on the test class path, so tracing is off here; the
      // loader with a null parent reloads SapTrace from the class directory plus the temporary
      // directory, where the empty trace file turns tracing on.
      assertFalse(SapTrace.isTraceOn());
      Files.createDirectories(dir.resolve("com/dranetor/sap"));
      Files.writeString(dir.resolve("com/dranetor/sap/trace.txt"), "");
      URL classes = SapTrace.class.getProtectionDomain().getCodeSource().getLocation();
      try (URLClassLoader loader = new URLClassLoader(new URL[] {classes, dir.toUri().toURL()}, null))
      {
         assertEquals(true, loader.loadClass(SapTrace.class.getName()).getMethod("isTraceOn").invoke(null));
      }
   }
}
