package ad.core;

/** Where an ad is shown: the AdHost (activity, parent view, adding the ad's view) that ad views take. */
public interface AdContainer extends AdHost {
}
