/*
 * Key factory for the six algorithm ids gathered in supportedAlgorithms, which the constructor
 * passes to its base. It decodes public key info into EdPublicKey and private key info into
 * Pkcs8PrivateKey. Each key's algorithm name is taken from the parameter set in its parameters. It
 * exports these keys as X.509 or PKCS#8 encoded specs and returns them as they are on translation.
 * Keys of any other class are rejected.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class AsymmetricKeyFactory extends KeyFactoryBase {
   /**
    * Filled once in the static block, and the same set is handed to every instance.
    */
   public static final HashSet supportedAlgorithms = new HashSet();

   static {
      supportedAlgorithms.add(AlgorithmIds.firstVariant);
      supportedAlgorithms.add(AlgorithmIds.secondVariant);
      supportedAlgorithms.add(AlgorithmIds.thirdVariant);
      supportedAlgorithms.add(AlgorithmIds.fourthVariant);
      supportedAlgorithms.add(AlgorithmIds.fifthVariant);
      supportedAlgorithms.add(AlgorithmIds.sixthVariant);
   }

   public AsymmetricKeyFactory() {
      super(supportedAlgorithms);
   }

   @Override
   public final PublicKey decodePublicKey(ObjectIdentifierSequence keyInfo) throws IOException {
      EdPublicKey publicKey = new EdPublicKey();
      // The parsed parameters must be an ObjectIdentifier whose params are KeyParams, or this cast
      // and the one below throw ClassCastException.
      publicKey.keyParameters = (ObjectIdentifier) w84.a(keyInfo);
      publicKey.algorithm = KeyAlgorithmNames.nameOf(((KeyParams) publicKey.keyParameters.params).parameterSet);
      return publicKey;
   }

   @Override
   public final PrivateKey decodePrivateKey(j34 keyInfo) throws IOException {
      Pkcs8PrivateKey privateKey = new Pkcs8PrivateKey();
      privateKey.keyParams = keyInfo.v;
      privateKey.privateKeyInfo = (PrivateKeyParameters) PsnAuthUtils.createPrivateKey(keyInfo);
      privateKey.algorithm = KeyAlgorithmNames.nameOf(((KeyParams) privateKey.privateKeyInfo.params).parameterSet);
      return privateKey;
   }

   @Override
   public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
      // A private key is exported only when the requested class is PKCS8EncodedKeySpec or a
      // subclass of it. Any other request falls through to the unknown-specification exception.
      if (key instanceof Pkcs8PrivateKey) {
         if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
            return new PKCS8EncodedKeySpec(((Pkcs8PrivateKey)key).getEncoded());
         }
      } else {
         // A key of neither known class fails here, with its class in the message, before the spec
         // class is looked at.
         if (!(key instanceof EdPublicKey)) {
            throw new InvalidKeySpecException((new StringBuilder("Unsupported key type: ")).append(key.getClass()).append(".").toString());
         }

         // A public key likewise needs X509EncodedKeySpec or a subclass of it.
         if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
            return new X509EncodedKeySpec(((EdPublicKey)key).getEncoded());
         }
      }

      throw new InvalidKeySpecException(Describer.join("Unknown key specification: ", specClass, "."));
   }

   @Override
   public final Key engineTranslateKey(Key key) throws InvalidKeyException {
      // Translation accepts only this factory's own key classes and returns them unchanged. Keys
      // of other classes are not converted.
      if (key instanceof Pkcs8PrivateKey) {
         return (Pkcs8PrivateKey)key;
      } else if (key instanceof EdPublicKey) {
         return (EdPublicKey)key;
      } else {
         throw new InvalidKeyException("Unsupported key type");
      }
   }
}
