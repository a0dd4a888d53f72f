/*
 * A record of a set of library versions and the shared VersionRegistry.
 */
package g4;

import java.util.Set;

public record UserAgentPublisher(Set versions, VersionRegistry registry) {
}
