// Stand-in for the Tapsell ad SDK, which no registry serves: told how a call to the ad server ended.
package network;

public abstract class WebServiceCallback<S, E> {
    public abstract void onErrorResponse(E error);

    public abstract void onFailure(Throwable t);

    public abstract void onSuccessResponse(S response);
}
