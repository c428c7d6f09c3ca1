/*
 * Tests two things: that PoolException unwraps nested causes, and that the SFTP callback
 * interfaces run against an in-process SSHD server, reached through a JSch session and channel.
 */
package io.github.gallelia.haibaracp.core;

import static org.junit.Assert.*;

import com.jcraft.jsch.*;
import java.util.List;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void poolExceptionReachesRootCause() {
        Exception root = new Exception();
        // The root cause is found through the wrapping RuntimeException; with no cause at all the
        // result is null.
        assertSame(root, new PoolException("pool", new RuntimeException(root)).getRootCause());
        assertNull(new PoolException(null, null).getRootCause());
    }

    @Test
    public void callbacksWorkOnSftpServer() throws Exception {
        var server = SshServer.setUpDefaultServer();
        server.setHost("localhost");
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, s) -> "pw".equals(password));
        server.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        server.start();
        var session = new JSch().getSession("user", "localhost", server.getPort());
        session.setPassword("pw");
        // The host key is generated fresh on each run, so host key checking is turned off to let
        // the connection succeed.
        session.setConfig("StrictHostKeyChecking", "no");
        session.connect();
        var sftp = (ChannelSftp) session.openChannel("sftp");
        sftp.connect();
        // The folder sits under the JUnit temporary root, so it is removed when the test ends.
        var docs = folder.getRoot() + "/docs";
        SftpCallbackWithoutResult makeDocs = channel -> channel.mkdir(docs);
        makeDocs.doInSftp(sftp);
        SftpCallback<Boolean> docsIsFolder = channel -> channel.stat(docs).isDir();
        assertTrue(docsIsFolder.doInSftp(sftp));
        // A second mkdir on an existing path fails, and the callback passes the SftpException
        // straight through.
        assertThrows(SftpException.class, () -> makeDocs.doInSftp(sftp));
    }
}
