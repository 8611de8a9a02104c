// Stand-in for the bundled FSSL plug-in, which can't be had: reads certificates and keys, and
// keeps the SSL contexts it creates, one of them the default.
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Manager
{
    private final FSSLImpl provider;
    private final List<Object[]> contexts = new ArrayList<>();
    private int current = -1;

    Manager(FSSLImpl provider)
    {
        this.provider = provider;
    }

    /** Reads a PEM or DER certificate. */
    public Certificate create_certificate(byte[] data) throws Exception
    {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        return new Certificate((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(data)));
    }

    /**
     * Creates a context for the chain, whose first certificate must belong to the PEM or DER
     * PKCS#8 key (encrypted with the pass phrase, or plain), and which the decider must trust.
     */
    public int create_context(Certificate[] chain, byte[] key, char[] passPhrase, TrustDecider decider, String[] ciphers)
        throws Exception
    {
        PrivateKey privateKey = readKey(key, passPhrase);
        Signature signature = Signature.getInstance("SHA256with" + provider.keyAlgorithm());
        byte[] probe = new byte[32];
        signature.initSign(privateKey);
        signature.update(probe);
        byte[] signed = signature.sign();
        signature.initVerify(chain[0].x509.getPublicKey());
        signature.update(probe);
        if (!signature.verify(signed))
        {
            throw new BAD_PARAM("The key does not belong to the certificate");
        }
        if (!decider.is_trusted(chain))
        {
            throw new BAD_PARAM("The certificate chain is not trusted");
        }
        contexts.add(new Object[] {chain, privateKey, decider, ciphers});
        return contexts.size() - 1;
    }

    public void set_context(int id)
    {
        if (id < 0 || id >= contexts.size())
        {
            throw new BAD_PARAM("Unknown context " + id);
        }
        current = id;
    }

    private PrivateKey readKey(byte[] data, char[] passPhrase) throws Exception
    {
        String text = new String(data);
        boolean encrypted = text.contains("ENCRYPTED PRIVATE KEY");
        if (text.startsWith("-----"))
        {
            data = Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", ""));
        }
        if (encrypted)
        {
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(data);
            String algorithm = info.getAlgName().equals("PBES2") ? info.getAlgParameters().toString() : info.getAlgName();
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(algorithm).generateSecret(new PBEKeySpec(passPhrase)),
                info.getAlgParameters());
            return KeyFactory.getInstance(provider.keyAlgorithm()).generatePrivate(info.getKeySpec(cipher));
        }
        return KeyFactory.getInstance(provider.keyAlgorithm()).generatePrivate(new PKCS8EncodedKeySpec(data));
    }
}
