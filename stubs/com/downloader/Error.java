// Stand-in for PRDownloader's Error: why a download failed (the server answered with an error, or
// the connection / the file failed).
package com.downloader;

public class Error {
    private final boolean isServerError;
    private final boolean isConnectionError;
    private final String serverErrorMessage;
    private final Throwable connectionException;

    /** A server error: the server answered with this status (message). */
    public Error(String serverErrorMessage) {
        this.isServerError = true;
        this.serverErrorMessage = serverErrorMessage;
        this.isConnectionError = false;
        this.connectionException = null;
    }

    /** A connection error: the request or writing the file failed with this exception. */
    public Error(Throwable connectionException) {
        this.isServerError = false;
        this.serverErrorMessage = null;
        this.isConnectionError = true;
        this.connectionException = connectionException;
    }

    public boolean isServerError() {
        return isServerError;
    }

    public boolean isConnectionError() {
        return isConnectionError;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }

    @Override
    public String toString() {
        return isServerError ? "Error{server: " + serverErrorMessage + "}" : "Error{connection: " + connectionException + "}";
    }
}
