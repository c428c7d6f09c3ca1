package io.github.gallelia.haibaracp.core;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;

/**
 * The SFTP callback has no return value.
 */
@FunctionalInterface
public interface SftpCallbackWithoutResult {

    /**
     * You can use the {@link ChannelSftp} present to do everything a sftp connection can do.
     *
     * @param channelSftp current sftp channel
     * @throws SftpException sftp exception
     */
    void doInSftp(ChannelSftp channelSftp) throws SftpException;

}
