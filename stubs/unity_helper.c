/* Stand-in for the Unity game's native helper library (libunity_helper.so), which
 * com.valtevio.helper.Helper loads. The engine is not rebuilt: the library is empty. */
