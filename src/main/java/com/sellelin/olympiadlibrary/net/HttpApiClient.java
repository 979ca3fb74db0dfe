/*
 * Keeps one shared Apache HTTP client with a pooled, thread-safe connection manager and one
 * Jackson mapper in a single enum instance. The private builders make GET, POST and DELETE
 * requests with common headers. executeRequest sends them, turns status codes into library
 * exceptions and returns the body stream, unzipped when gzip was used. The public methods read
 * that stream as JSON or text, pass StorageException and ConnectionException through, turn other
 * failures into ConnectionException, and close the stream in finally.
 */
package com.sellelin.olympiadlibrary.net;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.DataParseException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.beans.TotalCountWrapper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public enum HttpApiClient{
    INSTANCE;

    /**
     * Built once in the instance initializer and then shared by every caller of INSTANCE.
     */
    private DefaultHttpClient httpClient;
    private ObjectMapper mapper = new ObjectMapper();

    {
        // Unknown JSON fields are skipped instead of failing the whole read.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Annotations on target classes are ignored, so mapping relies on Jackson's default field
        // and accessor naming.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, false);

        // Each limit is 20 seconds: waiting for a pooled connection, opening the connection, and
        // waiting between reads on the socket.
        BasicHttpParams params = new BasicHttpParams();
        ConnManagerParams.setTimeout(params, 20000L);
        HttpConnectionParams.setConnectionTimeout(params, 20000);
        HttpConnectionParams.setSoTimeout(params, 20000);
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", createSocketFactory(), 443));
        // The thread-safe manager lets concurrent callers of the shared enum instance use the one
        // client at the same time.
        ThreadSafeClientConnManager connectionManager = new ThreadSafeClientConnManager(params, schemeRegistry);
        httpClient = new DefaultHttpClient(connectionManager, params);
    }

    private SSLSocketFactory createSocketFactory() {
        // default factory verifies server certificates and host names
        return SSLSocketFactory.getSocketFactory();
    }

    /**
     * Asks for JSON and allows a gzip body; executeRequest unzips it. The constant X-Mapi-Client
     * header is sent on all three request kinds.
     */
    private HttpGet createGetRequest(String url){
        HttpGet getRequest = new HttpGet(url);
        getRequest.addHeader("Accept", "application/json");
        getRequest.addHeader("Accept-Encoding", "gzip");
        getRequest.addHeader("X-Mapi-Client", "a");
        return getRequest;
    }

    /**
     * The form body and the Authorization header are added only when values is non-null. With null
     * values the POST goes out empty and without authorization.
     */
    private HttpPost createPostRequest(String url, List<NameValuePair> values, String sid) throws UnsupportedEncodingException {
        HttpPost postRequest = new HttpPost(url);
        postRequest.addHeader("Accept-Encoding", "gzip");
        postRequest.addHeader("X-Mapi-Client", "a");
        if(values != null){
            postRequest.setEntity(new UrlEncodedFormEntity(values, "UTF-8"));
            postRequest.addHeader("Authorization", sid);
        }
        return postRequest;
    }

    /**
     * Unlike POST, the body and Authorization header are set every time. The request does not ask
     * for gzip, though executeRequest still unzips a gzip reply.
     */
    private DeleteRequest createDeleteRequest(String url, List<NameValuePair> values, String sid) throws UnsupportedEncodingException {
        DeleteRequest request = new DeleteRequest(url);
        request.setEntity(new UrlEncodedFormEntity(values, "UTF-8"));
        request.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        request.addHeader("Authorization", sid);
        request.addHeader("X-Mapi-Client", "a");
        return request;
    }

    /**
     * Returns the open body stream, which the caller must close. Checks run in a fixed order, and
     * the first match wins: a send failure, then 204, then a missing entity, then 502 to 505, then
     * any other non-200 status. For example, 503 with a body gives StorageException, 404 gives
     * ConnectionException, and 503 with no entity gives ConnectionException because the entity
     * check comes first.
     */
    private InputStream executeRequest(HttpUriRequest request) {
        HttpResponse response;
        try {
            response = httpClient.execute(request);
        } catch (Exception e) {
            // Any failure to send or receive, including the 20-second timeouts, is reported as a
            // storage error rather than a connection error.
            throw new StorageException();
        }
        int status = response.getStatusLine().getStatusCode();
        if(status != 200){
            // The body of a failed answer is never read, so its pooled connection is handed back here.
            request.abort();
        }
        // A 204 No Content reply is reported as DataParseException. It is checked before the
        // entity, so it wins over a missing body.
        if(status == 204){
            throw new DataParseException();
        }
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            throw new ConnectionException();
        }
        if(status >= 502 && status <= 505){
            throw new StorageException();
        }
        if (status != 200) {
            throw new ConnectionException();
        }
        InputStream input;
        try {
            input = entity.getContent();
            Header contentEncoding = response.getFirstHeader("Content-Encoding");
            // The header match ignores case. Without this wrap, Jackson and the line readers would
            // get compressed bytes.
            if(contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")){
                input = new GZIPInputStream(input);
            }
        } catch (Exception e) {
            throw new StorageException();
        }
        return input;
    }

    /**
     * Accepts null, because callers reach finally before a stream exists when executeRequest
     * throws. Close failures are only printed, so they never replace the result or exception of
     * the try block.
     */
    private void closeQuietly(Closeable stream) {
        try {
            if(stream != null) stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole body as JSON into tClass. A JSON parse error becomes ConnectionException,
     * and the stream is closed even when readValue throws.
     */
    @SuppressWarnings("UnusedDeclaration")
    public <T> T fetchObject(String url, Class<T> tClass){
        InputStream inputStream = null;
        try {
            inputStream = executeRequest(createGetRequest(url));
            return mapper.readValue(inputStream, tClass);
        } catch (StorageException e){
            throw e;
        } catch (ConnectionException e){
            throw e;
        } catch (Exception e) {
            throw new ConnectionException();
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Line breaks are dropped because lines are joined with no separator: a body of "a\nb" returns
     * "ab".
     */
    public String postText(String url, List<NameValuePair> values, String sid){
        InputStream input = null;
        try {
            input = executeRequest(createPostRequest(url, values, sid));

            BufferedReader inputReader = new BufferedReader(new InputStreamReader(input, "UTF-8"), 8);
            StringBuilder builder = new StringBuilder();
            String inputLine;
            while ((inputLine = inputReader.readLine()) != null)
                builder.append(inputLine);
            return builder.toString();
        } catch (StorageException e){
            throw e;
        } catch (ConnectionException e){
            throw e;
        } catch (Exception e) {
            throw new ConnectionException();
        } finally {
            closeQuietly(input);
        }
    }

    /**
     * Unlike postText, a "\n" is appended after every line, the last one included: "a\nb" returns
     * "a\nb\n". DataParseException from a 204 reply is also passed through unchanged.
     */
    public String deleteText(String url, List<NameValuePair> values, String sid){
        InputStream input = null;
        try {
            input = executeRequest(createDeleteRequest(url, values, sid));

            BufferedReader inputReader = new BufferedReader(new InputStreamReader(input, "UTF-8"), 8);
            String inputLine;
            StringBuilder builder = new StringBuilder();
            while ((inputLine = inputReader.readLine()) != null)
                builder.append(inputLine + "\n");
            return builder.toString();
        } catch (StorageException e){
            throw e;
        } catch (DataParseException e){
            throw e;
        } catch (ConnectionException e){
            throw e;
        } catch (Exception e) {
            throw new ConnectionException();
        } finally {
            closeQuietly(input);
        }
    }


    /**
     * The class literal cannot carry T, so the parametric type TotalCountWrapper<T> is built
     * explicitly. Without it, Jackson would fill the elements with maps instead of T objects.
     */
    public <T> TotalCountWrapper<T> fetchCountedList(String url, Class<T> type){
        InputStream input = null;
        try {
            input = executeRequest(createGetRequest(url));

            JavaType javaType = mapper.getTypeFactory().constructParametricType(TotalCountWrapper.class, type);
            return mapper.readValue(input, javaType);
        } catch (StorageException e) {
            throw e;
        } catch (ConnectionException e) {
            throw e;
        } catch (Exception e) {
            throw new ConnectionException();
        } finally {
            closeQuietly(input);
        }
    }

    /**
     * A GET counterpart of postText; line breaks are dropped in the same way.
     */
    public String fetchText(String url){
        InputStream input = null;
        try {
            input = executeRequest(createGetRequest(url));

            BufferedReader inputReader = new BufferedReader(new InputStreamReader(input, "UTF-8"), 8);
            StringBuilder builder = new StringBuilder();
            String inputLine;
            while ((inputLine = inputReader.readLine()) != null)
                builder.append(inputLine);
            return builder.toString();
        } catch (StorageException e) {
            throw e;
        } catch (ConnectionException e) {
            throw e;
        } catch (Exception e) {
            throw new ConnectionException();
        } finally {
            closeQuietly(input);
        }
    }
}
