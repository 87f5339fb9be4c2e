/*
 * Holds the EventBus event that carries the count of pending upload tasks as a fixed int.
 */
package com.syrivan.skitudelibrary.apputils;

/**
 * EventBus events of the upload queue.
 */
public class UploadEvents {

    /**
     * Posted each time the number of pending upload tasks changes; 0 means the queue is empty.
     */
    public static class SendThreadPoolSize {
        private final int threadPoolSize;

        public SendThreadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
        }

        public int getThreadPoolSize() {
            return threadPoolSize;
        }
    }
}
