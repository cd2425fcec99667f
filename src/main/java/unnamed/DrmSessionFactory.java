/*
 * Declares two ways to obtain a DrmSessionHandle, one from a request and one from a UUID with
 * parameters; both may throw DrmSessionException.
 */
package unnamed;

import java.util.UUID;

public interface DrmSessionFactory {

    DrmSessionHandle acquireSession(SessionRequest request) throws DrmSessionException;
    DrmSessionHandle createSession(UUID uuid, SessionParams params) throws DrmSessionException;

}
