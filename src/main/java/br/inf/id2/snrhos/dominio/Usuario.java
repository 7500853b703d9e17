package br.inf.id2.snrhos.dominio;

import br.inf.id2.snrhos.util.Constantes;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * An operator who logs in. The login is the operator's formatted CPF, or Constantes.ADMIN_USUARIO
 * for the administrator, who alone manages the other users.
 */
@Entity
@Table(name = "USUARIO")
@NamedQueries({
    @NamedQuery(name = "Usuario.findByLogin", query = "SELECT u FROM Usuario u WHERE u.login = :login"),
    // The administrator is left out of the list the Usuários screen manages.
    @NamedQuery(name = "Usuario.listarUsuariosOperadores", query = "SELECT u FROM Usuario u WHERE u.login <> '" + Constantes.ADMIN_USUARIO + "' ORDER BY u.nome"),
    @NamedQuery(name = "Usuario.validarAlteracaoCadastro", query = "SELECT u FROM Usuario u WHERE u.login = :login AND UPPER(u.nome) = :nome")})
public class Usuario implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "LOGIN")
    private String login;
    @Column(name = "NOME")
    private String nome;
    @Column(name = "SENHA")
    private String senha;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
}
