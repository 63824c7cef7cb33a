/*
 * Stand-in for the native library "support" that MyActivity loads. Its work is not known from the
 * Java side; init() only says that it ran, so that MyActivity runs unchanged.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_ru_rendano_splash_MyActivity_init(JNIEnv *env, jobject activity)
{
    printf("support: init\n");
    fflush(stdout);
}
