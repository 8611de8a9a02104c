/*
 * Tests SapLogonProperties: parsing space-separated NAME=value logon strings with optional quotes,
 * deriving the logical system name, the validity rules for server settings and credentials, and
 * which entries getSmartLogonProperties keeps with and without credentials. Each test uses a fresh
 * object. Repeated inhaleString calls add settings, setProperty and setProperties change single
 * entries, and clear empties the object.
 */
package com.dranetor.sap;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Properties;
import org.junit.jupiter.api.Test;

class SapLogonPropertiesTest
{
   @Test
   void inhaleStringBuildsTheLogonAndItsLogicalSystem()
   {
      SapLogonProperties p = new SapLogonProperties();
      p.inhaleString("ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN R3NAME=BWP USER=JSMITH PASSWD=\"a b\"");
      // The logical system name joins R3NAME, "CLNT" and CLIENT, so BWP and 800 give BWPCLNT800.
      assertEquals("BWPCLNT800", p.getLogicalSystemName());
      assertTrue(p.isValid());
      assertTrue(p.isValid(true));
      // With credentials, the smart properties keep host, system number and user but drop R3NAME;
      // without credentials they keep R3NAME and leave out USER.
      Properties smart = p.getSmartLogonProperties(true);
      assertEquals("bw1", smart.getProperty(SapLogonProperties.SAP_APPHOST));
      assertEquals("00", smart.getProperty(SapLogonProperties.SAP_SYSTEM_NUMBER));
      assertEquals("JSMITH", smart.getProperty(SapLogonProperties.SAP_USER));
      assertNull(smart.getProperty(SapLogonProperties.SAP_R3_NAME));
      assertEquals("BWP", p.getSmartLogonProperties(false).getProperty(SapLogonProperties.SAP_R3_NAME));
      assertNull(p.getSmartLogonProperties(false).getProperty(SapLogonProperties.SAP_USER));
   }

   @Test
   void quotedValuesAndUnknownNames()
   {
      SapLogonProperties p = new SapLogonProperties();
      // A quoted value may hold a space, while the lower-case other=x and the bare y must be
      // skipped without disturbing the names after them.
      p.inhaleString("PASSWD=\"pass word\" USER=U1 other=x y LANG=\"DE\"");
      Properties all = p.buildLogonProperties(true, true);
      assertEquals("pass word", all.getProperty(SapLogonProperties.SAP_PASSWORD));
      assertEquals("DE", all.getProperty(SapLogonProperties.SAP_LANGUAGE));
      // The tracing variant masks the password as eight asterisks.
      assertEquals("********", p.getSmartLogonPropertiesForTracing().getProperty(SapLogonProperties.SAP_PASSWORD));
      p.inhaleString("TRACE=1 ABAP_DEBUG=0");
      // TRACE=1 is kept but ABAP_DEBUG=0 is not, and without R3NAME there is no logical system
      // name.
      assertEquals("1", p.buildLogonProperties(false, false).getProperty(SapLogonProperties.SAP_TRACE));
      assertNull(p.buildLogonProperties(false, false).getProperty(SapLogonProperties.SAP_ABAP_DEBUG));
      assertNull(p.getLogicalSystemName());
   }

   @Test
   void validityOfServerSettingsAndCredentials()
   {
      SapLogonProperties p = new SapLogonProperties();
      // A direct server logon needs SYSNR besides ASHOST; isValid(true) also demands both user and
      // password.
      p.inhaleString("CLIENT=800 LANG=EN ASHOST=bw1");
      assertFalse(p.isValid());
      p.setProperty(SapLogonProperties.SAP_SYSTEM_NUMBER, "00");
      assertTrue(p.isValid());
      assertFalse(p.isValid(true));
      p.setProperty(SapLogonProperties.SAP_USER, "U");
      assertFalse(p.isValid(true));
      p.setProperty(SapLogonProperties.SAP_PASSWORD, "P");
      assertTrue(p.isValid(true));

      p.clear();
      // Given both message server and application host settings, and a ticket besides user and
      // password, the smart properties use the message server and the ticket and drop ASHOST and
      // USER.
      p.inhaleString("CLIENT=800 LANG=EN MSHOST=ms R3NAME=BWP GROUP=PUBLIC ASHOST=bw1 SYSNR=00 MYSAPSSO2=TICKET USER=U PASSWD=P");
      assertTrue(p.isValid(true));
      Properties ticket = p.getSmartLogonProperties(true);
      assertEquals("ms", ticket.getProperty(SapLogonProperties.SAP_MESSAGE_SERVER));
      assertNull(ticket.getProperty(SapLogonProperties.SAP_APPHOST));
      assertEquals("TICKET", ticket.getProperty(SapLogonProperties.SAP_MYSAPSSO2));
      assertNull(ticket.getProperty(SapLogonProperties.SAP_USER));

      p.clear();
      // SNC_MODE=0 and SNC_MODE=1 alone do not make a valid credential; adding EXTIDDATA with
      // EXTIDTYPE does, and the empty USER from setProperties is not returned.
      p.inhaleString("CLIENT=800 LANG=EN MSHOST=ms R3NAME=BWP GROUP=PUBLIC SNC_MODE=0 SNC_QOP=9 SNC_PARTNERNAME=p:CN=X SNC_LIB=lib");
      assertFalse(p.isValid(true));
      p.setProperty(SapLogonProperties.SAP_SNC_MODE, "1");
      assertFalse(p.isValid(true));
      Properties snc = new Properties();
      snc.setProperty(SapLogonProperties.SAP_EXTIDDATA, "JSMITH");
      snc.setProperty(SapLogonProperties.SAP_EXTIDTYPE, "UN");
      snc.setProperty(SapLogonProperties.SAP_USER, "");
      p.setProperties(snc);
      assertTrue(p.isValid(true));
      Properties sncLogon = p.getSmartLogonProperties(true);
      assertEquals("JSMITH", sncLogon.getProperty(SapLogonProperties.SAP_EXTIDDATA));
      assertEquals("lib", sncLogon.getProperty(SapLogonProperties.SAP_SNC_LIB));
      assertNull(sncLogon.getProperty(SapLogonProperties.SAP_USER));
      p.clear();
      assertFalse(p.isValid());
   }

   @Test
   void credentialsWithOptionalPartsMissing()
   {
      SapLogonProperties p = new SapLogonProperties();
      // With no user set, the tracing properties hold no USER entry.
      p.inhaleString("ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN");
      assertNull(p.getSmartLogonPropertiesForTracing().getProperty(SapLogonProperties.SAP_USER));
      // With SNC and a user but no SNC_LIB, the smart properties keep USER=U1 and leave out
      // EXTIDDATA and SNC_LIB, so the user wins over the external id.
      p.inhaleString("SNC_MODE=1 SNC_QOP=9 SNC_PARTNERNAME=p:CN=X USER=U1");
      p.setProperty(SapLogonProperties.SAP_EXTIDDATA, "JSMITH");
      assertTrue(p.isValid(true));
      Properties snc = p.getSmartLogonProperties(true);
      assertEquals("U1", snc.getProperty(SapLogonProperties.SAP_USER));
      assertNull(snc.getProperty(SapLogonProperties.SAP_EXTIDDATA));
      assertNull(snc.getProperty(SapLogonProperties.SAP_SNC_LIB));
   }
}
