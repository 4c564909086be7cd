package ad.core;

/** A container an open call shows the ad in, given by the caller (IconAdListener, MsgAdListener ...). */
public interface AdViewCallback extends AdContainer {
}
