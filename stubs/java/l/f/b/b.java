/** Stand-in for the HTTP library's cache mode enum. */
package l.f.b;

public enum b {
    /** Try the network; when it fails, answer from the last good copy. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
