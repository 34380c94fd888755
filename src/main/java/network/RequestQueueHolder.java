package network;

/**
 * The request queue that an offline page may hold; the offline pages read only the local store.
 */
public class RequestQueueHolder {
}
