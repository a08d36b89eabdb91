package unnamed;

/** The reward an ad grants, handed on to the listener as it came. */
public class AdRewardEvent {}
