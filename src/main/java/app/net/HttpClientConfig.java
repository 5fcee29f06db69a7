package app.net;

/**
 * Extra HTTP client settings an API client may supply through setClient(); none are defined.
 */
public class HttpClientConfig {
}
