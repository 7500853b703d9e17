/*
 * Maps TELEFONE_USUARIO rows, each holding one phone number and an optional link to the Usuario
 * that owns it. Id and user can only be written; they have no getters, so code reads them back
 * through the queries.
 */
package br.inf.id2.snrhos.dominio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Phone numbers linked to a Usuario through the LOGIN column, as EmailUsuario holds the e-mails.
 */
@Entity
@Table(name = "TELEFONE_USUARIO")
@NamedQueries({
    // Returns the largest id in use, not a fresh one. On an empty table JPQL MAX yields null,
    // which the caller must treat as having no id yet.
    @NamedQuery(name = "TelefoneUsuario.proximoID", query = "SELECT MAX(t.idTelefone) FROM TelefoneUsuario t"),
    @NamedQuery(name = "TelefoneUsuario.recuperarTelefonesUsuario", query = "SELECT t FROM TelefoneUsuario t WHERE t.usuario = :usuario")})
public class TelefoneUsuario implements Serializable {

    private static final long serialVersionUID = 1L;
    // Supplied by the caller from proximoID, as for EmailUsuario.
    @Id
    @Basic(optional = false)
    @Column(name = "ID_TELEFONE")
    private Long idTelefone;
    @Column(name = "NUMERO_TELEFONE")
    private String numeroTelefone;
    // The join column is nullable, so a phone can be saved with no user. recuperarTelefonesUsuario
    // never returns such a row, since a null LOGIN equals no :usuario.
    @ManyToOne
    @JoinColumn(name = "LOGIN", referencedColumnName = "LOGIN", nullable = true)
    private Usuario usuario;

    public void setIdTelefone(Long idTelefone) {
        this.idTelefone = idTelefone;
    }

    public String getNumeroTelefone() {
        return numeroTelefone;
    }

    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }
}
