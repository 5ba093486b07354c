// Stand-in for Tink's EngineWrapper (library not served here): a = getInstance(algorithm, provider).
package O3;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface l_2 {
    Object a(String algorithm, Provider provider) throws GeneralSecurityException;
}
