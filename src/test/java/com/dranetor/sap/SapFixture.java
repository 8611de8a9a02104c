package com.dranetor.sap;

import com.dranetor.sdk.framework.IEnterpriseSession;
import standin.bw.BwSystem;
import standin.cms.Cms;

/**
 * A CMS with a user, a report with one BW logon and its query list, and the BW system the logon
 * names; the SNC settings of logical system BWPCLNT800 are added by withSnc().
 */
public class SapFixture
{
   public static final String TOKEN = "TOKEN-JSMITH";
   public static final int REPORT = 100;

   public final Cms cms = new Cms();
   public final Cms.Entry user = cms.add("CI_SYSTEMOBJECTS", 10, "jsmith", 0)
      .addAlias("secEnterprise:#10", "secEnterprise", false)
      .addAlias("BWQ~100/OTHER", "secSAPR3", false)
      .addAlias("BWP~800/OLDUSER", "secSAPR3", true)
      .addAlias("BWP~800/JSMITH", "secSAPR3", false);
   public final Cms.Entry report = cms.add("CI_INFOOBJECTS", REPORT, "Sales", 5)
      .addLogon(new Cms.Logon("bwsrv", "ASHOST=bw1 SYSNR=00 CLIENT=800 LANG=EN R3NAME=BWP", "", true, "", ""));
   public final IEnterpriseSession session = cms.addSession(TOKEN, user);
   public final BwSystem bw;

   public SapFixture()
   {
      this("1100", 1);
   }

   public SapFixture(String codepage, int bytesPerChar)
   {
      report.bag().set("BW_QUERY_LIST", "QUID1;QUID2");
      bw = new BwSystem("bw1", codepage, bytesPerChar).setSncName("p:CN=BWP").addUser("JSMITH", "secret");
   }

   public SapFixture withSnc()
   {
      cms.add("CI_APPOBJECTS", 200, "__SAPSEC_PUBLIC_INFO__", 96).bag().bag("SNC").bag("BWPCLNT800")
         .set("SNC_MODE", "1").set("SNC_QOP", "9").set("SNC_PARTNERNAME", "p:CN=BWP").set("SNC_MYNAME", "")
         .set("SNC_LIB", "/usr/lib/libsnc.so");
      return this;
   }
}
