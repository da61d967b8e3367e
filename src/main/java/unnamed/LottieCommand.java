/*
 * Six constants with no fields or behaviour; only their names and declaration order set them
 * apart.
 */
package unnamed;

public enum LottieCommand {
  SET_ANIMATION,
  SET_PROGRESS,
  SET_REPEAT_MODE,
  SET_REPEAT_COUNT,
  SET_IMAGE_ASSETS,
  PLAY_OPTION,
}
